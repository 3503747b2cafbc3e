/*
 * Binds each DatabaseEntity in the given list to an item_accounts row showing product, number,
 * purchasing, selling and date. Tapping the edit icon opens the insert/edit screen with the entity
 * under the key "edit". Tapping the row opens the product sale screen with the entity under "by".
 * The delete icon opens a yes/no dialog: yes queues a Delete_Data task on the DAO from
 * Create_Data.getAppDatabase, then calls the caller's OnClick. The adapter removes nothing from
 * its list itself, so updating the list after a delete is left to that callback.
 */
package com.qualenia.sqllitecastemerstory.Accounts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.qualenia.sqllitecastemerstory.R;
import com.qualenia.sqllitecastemerstory.data.Create_Data;
import com.qualenia.sqllitecastemerstory.data.DatabaseEntity;
import com.qualenia.sqllitecastemerstory.data.Delete_Data;

import java.util.List;

public class Acconut_Adapter extends RecyclerView.Adapter<Acconut_Adapter.UserViewHolder> {
    /**
     * This is the list reference passed to the constructor; it is read on each bind and click, and
     * getItemCount reports its size.
     */
    List<DatabaseEntity> list;
    Context context;
    /**
     * Called only from the positive button of the delete dialog, after the delete task has been
     * queued.
     */
    Acconut_Adapter.OnClick onclick;

    public Acconut_Adapter(Context context, List<DatabaseEntity> list, Acconut_Adapter.OnClick onclick) {
        this.context = context;
        this.onclick = onclick;
        this.list = list;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_accounts, parent, false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The listeners below capture this bind's position and look the entity up again with
        // list.get(position) when clicked.
        DatabaseEntity model = list.get(position);
        holder.ctxtName.setText(model.getProduct());
        holder.ctxtNumber.setText(model.getNumber());
        holder.ctxtPurchasing.setText(model.getPurchasing());
        holder.ctxtSelling.setText(model.getSelling());
        holder.ctxtTime.setText(model.getDate());

        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatabaseEntity entity=list.get(position);
                Bundle bundle=new Bundle();
                // Account_Insert_Edit_Fragment reads this key in fillFromArguments, and the entity
                // must be Serializable to be stored this way.
                bundle.putSerializable("edit",entity);
                Navigation.findNavController(view).navigate(R.id.action_accountsFragment_to_account_Insert_Edit_Fragment,bundle);
            }
        });

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setUpDeleteDialog(view,position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatabaseEntity entity=list.get(position);
                Bundle bundle=new Bundle();
                // Account_by_Product reads the "by" key in its fillFromArguments.
                bundle.putSerializable("by",entity);
                Navigation.findNavController(view).navigate(R.id.action_accountsFragment_to_account_by_Product,bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface OnClick {
        void onclick(View view, int position);
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView ctxtPurchasing, ctxtName, ctxtNumber, ctxtSelling,ctxtTime;
        ImageView imgDelete, imgEdit;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            // The view ids do not match the field names, and this mapping decides which column
            // appears in which TextView, for example purchasing in ctxtAge.
            ctxtPurchasing = itemView.findViewById(R.id.ctxtAge);
            ctxtName = itemView.findViewById(R.id.ctxtName);
            ctxtNumber= itemView.findViewById(R.id.textcampny);
            ctxtSelling=itemView.findViewById(R.id.ctxtphone);
            ctxtTime=itemView.findViewById(R.id.ctxtTime);
            imgDelete = itemView.findViewById(R.id.imgdelete);
            imgEdit = itemView.findViewById(R.id.imgedit);

        }
    }
    private void setUpDeleteDialog(View view, int position) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.delete_product);
        // The no button has an empty listener; the dialog dismisses itself when either button is
        // pressed.
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // deleteNote reads list.get(position) first, so the callback must be the one to
                // change the list; if the list changed before this line, a different entity would
                // be deleted.
                deleteNote(position);
                onclick.onclick(view, position);
            }
        });
        builder.show();
    }
    private void deleteNote(int pos) {

        DatabaseEntity notesEntity = list.get(pos);
        // The database comes from the adapter's stored context, not the clicked view's context.
        Delete_Data deleteNoteAsyncTask = new Delete_Data(Create_Data.getAppDatabase(context).gettaskDao());
        deleteNoteAsyncTask.execute(notesEntity);
    }
}
