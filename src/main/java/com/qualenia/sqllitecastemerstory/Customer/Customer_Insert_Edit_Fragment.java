/*
 * A form for adding a new customer or updating an existing one, depending on whether the fragment
 * received arguments. When arguments are present, the fields are filled from the customer
 * serialized under "edit" and the title switches to the update text. Saving checks the four
 * trimmed fields in order, then either updates the held entity or builds a new one and hands it to
 * a database task. A status panel shows a message and an icon for SPLASH_DISPLAY_LENGTH
 * milliseconds. After a successful save the screen pops itself off the back stack after the same
 * delay.
 */
package com.qualenia.sqllitecastemerstory.Customer;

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
import com.qualenia.sqllitecastemerstory.data.DataCustomer;
import com.qualenia.sqllitecastemerstory.data.Edite_Customer;
import com.qualenia.sqllitecastemerstory.data.Set_Customer;
import com.rengwuxian.materialedittext.MaterialEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Customer_Insert_Edit_Fragment extends Fragment {

    TextView descript_successful, title_successful, text_time, text_title;
    Button btn_save;
    MaterialEditText name, company, phone, description;
    /**
     * Timestamp of the last save click, also displayed in text_time.
     */
    String Date;
    SimpleDateFormat simpledateformat;
    Calendar calendar;
    /**
     * Non-null means edit mode; both onCreateView and the save click test this.
     */
    Bundle arguments;
    /**
     * The row being edited; only fillFromArguments sets it, and edit_Data changes it in place.
     */
    DataCustomer notesEntity;

    /**
     * A delay of 1000 milliseconds, used both to hide the status panel and to leave the screen
     * after a save, so the two happen at about the same moment.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1000;
    CircleImageView imgsuccessful;
    LinearLayout hide;

    public Customer_Insert_Edit_Fragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_customer__insert, container, false);

        name = view.findViewById(R.id.prodect_name);
        company = view.findViewById(R.id.prodect_namber);
        phone = view.findViewById(R.id.prodect_Purchasing);
        description = view.findViewById(R.id.prodect_sale);
        text_title = view.findViewById(R.id.textView3);
        btn_save = view.findViewById(R.id.btn_save);
        text_time = view.findViewById(R.id.text_time);
        hide = view.findViewById(R.id.hied);
        // The status panel starts hidden; showStatus() shows it briefly.
        hide.setVisibility(View.INVISIBLE);
        title_successful = view.findViewById(R.id.title_successful);
        descript_successful = view.findViewById(R.id.descript_successful);
        imgsuccessful = view.findViewById(R.id.circleImageView);

        // If filling from the arguments throws, the error is printed and the title keeps its
        // default text, because setText comes after the fill.
        try {
            arguments = getArguments();
            if (arguments != null) {
                fillFromArguments();
                text_title.setText(R.string.update_Data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pattern gives a two-digit day and month, a four-digit year and a 24-hour
                // time, with " / " between the date and the time.
                calendar = Calendar.getInstance();
                simpledateformat = new SimpleDateFormat("dd-MM-yyyy / HH:mm");
                Date = simpledateformat.format(calendar.getTime());
                text_time.setText(Date);

                // Trimming makes a field that holds only spaces count as empty.
                String nameText = name.getText().toString().trim();
                String companyText = company.getText().toString().trim();
                String phoneText = phone.getText().toString().trim();
                String descriptionText = description.getText().toString().trim();

                // The checks run in field order and stop at the first empty field, so each click
                // flags at most one field and saves nothing until all four are filled.
                if (TextUtils.isEmpty(nameText)) {
                    name.setError(getString(R.string.error));
                    showStatus(getString(R.string.error), R.drawable.error);
                } else if (TextUtils.isEmpty(companyText)) {
                    company.setError(getString(R.string.error));
                    showStatus(getString(R.string.error), R.drawable.error);
                } else if (TextUtils.isEmpty(phoneText)) {
                    phone.setError(getString(R.string.error));
                    showStatus(getString(R.string.error), R.drawable.error);
                } else if (TextUtils.isEmpty(descriptionText)) {
                    description.setError(getString(R.string.error));
                    showStatus(getString(R.string.error), R.drawable.error);
                } else {
                    // The same arguments test used in onCreateView chooses between update and
                    // insert.
                    if (arguments != null) {
                        edit_Data(view, nameText, companyText, phoneText, descriptionText);
                    } else {
                        create_Data(view, nameText, companyText, phoneText, descriptionText);
                    }
                    showStatus(getString(R.string.successfully_Save_Data), R.drawable.successful);
                    // The fields are cleared right after the save is issued; the back navigation
                    // follows only after the delay.
                    name.setText("");
                    company.setText("");
                    phone.setText("");
                    description.setText("");
                }
            }
        });
    }

    /**
     * The field-to-setter mapping must match fillFromArguments, so that fields filled from
     * a row are written back to the same properties.
     */
    private void edit_Data(View v, String nameText, String companyText, String phoneText, String descriptionText) {
        // Changes the entity taken from the arguments and passes that same object to
        // Edite_Customer.
        notesEntity.setName(nameText);
        notesEntity.setCompany(companyText);
        notesEntity.setPhone(phoneText);
        notesEntity.setDescription(descriptionText);
        new Edite_Customer(Create_Data.getAppDatabase(requireContext()).gettaskDao()).execute(notesEntity);
        showStatus(getString(R.string.successfully_Save_Data), R.drawable.successful);
        // A no-argument Handler posts to the looper of the thread running the click. The getView
        // check skips navigation if the view was destroyed during the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    Navigation.findNavController(v)
                            .popBackStack();
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    private void showStatus(String message, int icon) {
        // The panel appears at once, and the runnable below hides it 1000 ms later.
        hide.setVisibility(View.VISIBLE);
        title_successful.setText(message);
        descript_successful.setText(".............");
        imgsuccessful.setImageResource(icon);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hide.setVisibility(View.INVISIBLE);
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    private void create_Data(View v, String nameText, String companyText, String phoneText, String descriptionText) {
        // Built from the four validated strings in name, company, phone, description order, then
        // passed to Set_Customer.
        DataCustomer databaseEntity = new DataCustomer(nameText, companyText, phoneText, descriptionText);
        new Set_Customer(Create_Data.getAppDatabase(requireContext()).gettaskDao()).execute(databaseEntity);
        showStatus(getString(R.string.successfully_Save_Data), R.drawable.successful);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    Navigation.findNavController(v)
                            .popBackStack();
                }
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    /**
     * Fills the fields from the entity being edited, using the same field-to-property mapping that
     * edit_Data writes back.
     */
    private void fillFromArguments() {
        if (arguments != null) {
            // The cast expects the DataCustomer that Customer_Adapter put under "edit". If that
            // key is missing, the result is null and the next line throws, which the try in
            // onCreateView catches.
            notesEntity = (DataCustomer) arguments.getSerializable("edit");
            name.setText(notesEntity.getName());
            company.setText(notesEntity.getCompany());
            phone.setText(notesEntity.getPhone());
            description.setText(notesEntity.getDescription());
        }
    }

}
