/*
 * Binds each customer row to an item view showing name, company, phone and description, with edit
 * and delete icons. Edit sends the row, serialized under the key "edit", to the same insert/edit
 * destination that the add button uses. Delete asks for confirmation in a dialog, removes the row
 * through a database task, and then calls the OnClick callback so the owning fragment can reload.
 * The list is held by reference, so changes the fragment makes to it appear after
 * notifyDataSetChanged.
 */
package com.qualenia.sqllitecastemerstory.Customer;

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
import com.qualenia.sqllitecastemerstory.data.DataCustomer;
import com.qualenia.sqllitecastemerstory.data.Delete_Customer;

import java.util.List;

public class Customer_Adapter extends RecyclerView.Adapter<Customer_Adapter.UserViewHolder> {
    OnClick onclick;
    Context context;
    /**
     * Not copied: the fragment clears and refills this same list when it reloads.
     */
    List<DataCustomer> list;

    public Customer_Adapter(Context context, List<DataCustomer> list, OnClick onclick) {
        this.context = context;
        this.onclick = onclick;
        this.list = list;
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_customer, parent, false);
        return new UserViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        DataCustomer model = list.get(position);
        holder.name.setText(model.getName());
        holder.company.setText(model.getCompany());
        holder.phone.setText(model.getPhone());
        holder.description.setText(model.getDescription());

        // Listeners are set again on every bind, replacing those of a recycled view, and each one
        // captures the position as it was at bind time.
        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataCustomer notesEntity = list.get(position);
                Bundle bundle = new Bundle();
                // The insert/edit fragment reads the key "edit"; receiving arguments puts that
                // screen into update mode.
                bundle.putSerializable("edit", notesEntity);
                Navigation.findNavController(v).navigate(R.id.action_customerFragment_to_customer_Insert_Edit_Fragment, bundle);
            }
        });

        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDeleteDialog(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class UserViewHolder extends RecyclerView.ViewHolder {
        TextView name, company, phone, description;
        ImageView imgDelete, imgEdit;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            name = itemView.findViewById(R.id.text_product_name);
            company = itemView.findViewById(R.id.text_product_campny);
            phone = itemView.findViewById(R.id.text_product_namber);
            description = itemView.findViewById(R.id.text_product_data);
            imgDelete = itemView.findViewById(R.id.imgdelete);
            imgEdit = itemView.findViewById(R.id.imgedit);
        }
    }

    /**
     * The dialog is built with the context given to the constructor. The "no" listener is empty,
     * so that button only closes the dialog.
     */
    private void setUpDeleteDialog(View view, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(R.string.delete_customer);
        builder.setNegativeButton(R.string.no, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton(R.string.yes, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The delete is issued first and the callback second, so the fragment's reload is
                // requested only after the delete task has started.
                deleteNote(position);
                onclick.onclickitems(view, position);
            }
        });
        builder.show();
    }

    private void deleteNote(int position) {
        // Takes the entity at the bound position from the shared list and hands it to
        // Delete_Customer.
        DataCustomer notesEntity = list.get(position);
        new Delete_Customer(Create_Data.getAppDatabase(context).gettaskDao()).execute(notesEntity);
    }


    /**
     * The owning fragment implements this; it is called with the clicked view and position after a
     * confirmed delete.
     */
    public interface OnClick {
        void onclickitems(View v, int position);
    }
}
