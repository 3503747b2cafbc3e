/*
 * Provides one form for adding a product and for editing an existing one. When arguments are
 * present, onCreateView reads the entity under "edit", fills the four fields and switches the
 * title. The same non-null arguments field later sends the save to edit_Data instead of
 * create_Data. On save, the handler stamps the current time into text_time and checks the four
 * trimmed fields in order. If one is empty, it marks that field and shows an error banner through
 * showStatus. Otherwise it writes through Edite_Data or Set_Data, shows a success banner, clears
 * the fields and, one second later, pops back if the view still exists.
 */
package com.qualenia.sqllitecastemerstory.Accounts;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.qualenia.sqllitecastemerstory.R;
import com.qualenia.sqllitecastemerstory.data.Create_Data;
import com.qualenia.sqllitecastemerstory.data.DatabaseEntity;
import com.qualenia.sqllitecastemerstory.data.Edite_Data;
import com.qualenia.sqllitecastemerstory.data.Set_Data;
import com.rengwuxian.materialedittext.MaterialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Account_Insert_Edit_Fragment extends Fragment {


    /**
     * This 1000 ms delay is used both for hiding the banner and for navigating back after a save.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1000;
    String Date;
    Calendar calendar;
    DatabaseEntity notesEntity;
    SimpleDateFormat simpledateformat;
    /**
     * A non-null value here means edit mode, both when filling the form and when choosing the
     * write path on save.
     */
    Bundle arguments;
    TextView text_title,descript_successful,title_successful;
    Button btn_save;
    TextView text_time;
    MaterialEditText product, number, purchasing, sell;
    LinearLayout hide;
    CircleImageView imgsuccessful;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account__insert, container, false);

        product = view.findViewById(R.id.prodect_name);
        number = view.findViewById(R.id.prodect_namber);
        purchasing = view.findViewById(R.id.prodect_Purchasing);
        sell = view.findViewById(R.id.prodect_sale);
        text_title = view.findViewById(R.id.textView3);
        btn_save = view.findViewById(R.id.btn_save);
        text_time = view.findViewById(R.id.text_time);
        hide = view.findViewById(R.id.hied);
        // The status banner starts hidden and is shown only by showStatus().
        hide.setVisibility(View.INVISIBLE);
        title_successful=view.findViewById(R.id.title_successful);
        descript_successful=view.findViewById(R.id.descript_successful);
        imgsuccessful=view.findViewById(R.id.circleImageView);
        // If fillFromArguments throws, the title change is skipped because it comes after, and the
        // exception is only printed.
        try {
            arguments = getArguments();
            if (arguments != null) {
                fillFromArguments();
                text_title.setText(R.string.update_Data);
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set here because btn_save was assigned in onCreateView, which runs
        // first.
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view1) {

                calendar = Calendar.getInstance();
                // The timestamp is taken on each save, for example "05-03-2024 / 14:30". It is
                // shown in text_time, and create_Data reads it back from there.
                simpledateformat = new SimpleDateFormat("dd-MM-yyyy / HH:mm");
                Date = simpledateformat.format(calendar.getTime());
                text_time.setText(Date);

                // The values are trimmed, so a field holding only spaces counts as empty in the
                // checks below.
                final String name = product.getText().toString().trim();
                final String stock = number.getText().toString().trim();
                final String purchase = purchasing.getText().toString().trim();
                final String selling = sell.getText().toString().trim();
                // Only the first empty field in the order name, stock, purchase, selling gets an
                // error; for example, if name is filled and both stock and selling are empty, only
                // number is marked.
                if (TextUtils.isEmpty(name)) {
                    product.setError(getString(R.string.error));
                    showStatus(getString(R.string.error), R.drawable.error);

                } else if (TextUtils.isEmpty(stock)) {
                    number.setError(getString(R.string.error));
                    showStatus(getString(R.string.error), R.drawable.error);
                } else if (TextUtils.isEmpty(purchase)) {
                    purchasing.setError(getString(R.string.error));
                    showStatus(getString(R.string.error), R.drawable.error);
                } else if (TextUtils.isEmpty(selling)) {
                    sell.setError(getString(R.string.error));
                    showStatus(getString(R.string.error), R.drawable.error);
                } else {
                    if (arguments != null) {
                        edit_Data(view, name, stock, purchase, selling);
                    } else {
                        create_Data(view, name, stock, purchase, selling);
                    }

                    // The banner was already shown by edit_Data or create_Data; calling it again
                    // restarts it and queues one more hide.
                    showStatus(getString(R.string.successfully_Save_Data), R.drawable.successful);

                    // The fields are cleared after the write call, which already received the
                    // values as strings.
                    product.setText("");
                    number.setText("");
                    purchasing.setText("");
                    sell.setText("");
                }
            }
        });
    }

    private void edit_Data(View view, String name, String stock, String purchase, String selling) {
        // The entity from the arguments is changed in place and then written back, so the edited
        // object is the one the list screen passed in.
        notesEntity.setProduct(name);
        notesEntity.setNumber(stock);
        notesEntity.setPurchasing(purchase);
        notesEntity.setSelling(selling);
        // The date is set to its own value, so an edit keeps the stored date rather than the
        // timestamp just put in text_time.
        notesEntity.setDate(notesEntity.getDate());

        Edite_Data editNoteAsyncTask = new Edite_Data(Create_Data.getAppDatabase(requireContext()).gettaskDao());
        editNoteAsyncTask.execute(notesEntity);

        showStatus(getString(R.string.successfully_Save_Data), R.drawable.successful);



        // The Handler is created without a Looper and tied to the thread that calls it, here the
        // main thread. Navigation back to the list runs a second later, unless the fragment's view
        // is gone by then.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    // view is the onViewCreated root passed into edit_Data, not the clicked
                    // button, and findNavController looks up the controller from it.
                    Navigation.findNavController(view).popBackStack();
                }
            }
        },SPLASH_DISPLAY_LENGTH);
    }
    /**
     * Shows an error or a success; icons picks the drawable, and the banner hides itself after
     * SPLASH_DISPLAY_LENGTH.
     */
    private void showStatus(String message, int icons) {
        // Each call posts its own hide. When the save path shows the banner twice, it disappears
        // when the first posted hide runs, about one second after the first call.
        hide.setVisibility(View.VISIBLE);
        title_successful.setText(message);
        // The description is a fixed placeholder for both error and success.
        descript_successful.setText(".............");
        imgsuccessful.setImageResource(icons);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hide.setVisibility(View.INVISIBLE);

            }
        },SPLASH_DISPLAY_LENGTH);
    }

    private void create_Data(View view, String name, String stock, String purchase, String selling) {

        // The record's date is read from text_time, which the click handler set moments earlier,
        // so a new product stores that save's timestamp.
        Set_Data setNoteAsyncTask = new Set_Data(Create_Data.getAppDatabase(requireContext()).gettaskDao());
        setNoteAsyncTask.execute(new DatabaseEntity(name, stock, purchase, selling, text_time.getText().toString()));

        showStatus(getString(R.string.successfully_Save_Data), R.drawable.successful);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    Navigation.findNavController(view).popBackStack();
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    private void fillFromArguments() {
        if (arguments != null) {
            // This cast assumes the "edit" key holds a DatabaseEntity; if the key is absent,
            // notesEntity is null and the getProduct call throws into onCreateView's catch.
            notesEntity = (DatabaseEntity) arguments.getSerializable("edit");
            product.setText(notesEntity.getProduct());
            number.setText(notesEntity.getNumber());
            purchasing.setText(notesEntity.getPurchasing());
            sell.setText(notesEntity.getSelling());
        }
    }
}
