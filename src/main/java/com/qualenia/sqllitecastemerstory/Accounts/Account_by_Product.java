package com.qualenia.sqllitecastemerstory.Accounts;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.qualenia.sqllitecastemerstory.R;
import com.qualenia.sqllitecastemerstory.data.Create_Data;
import com.qualenia.sqllitecastemerstory.data.DataSalesRecord;
import com.qualenia.sqllitecastemerstory.data.DatabaseEntity;
import com.qualenia.sqllitecastemerstory.data.Edite_Data;
import com.qualenia.sqllitecastemerstory.data.Set_sales_Record;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Sells an amount of one product: it shows the total price and the remaining stock, then saves the
 * new stock and a sales record.
 */
public class Account_by_Product extends Fragment {

    private final int SPLASH_DISPLAY_LENGTH = 1000;
    TextView edName,edCampany,edPone,edAge,resalte,resaltecambny,DateTime,title_successful,descript_successful;
    EditText namber,name_castmer;
    MaterialButton button,end;
    DatabaseEntity notesEntity;
    LinearLayout hide;
    CircleImageView imgsuccessful;
    String namberCalculated;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_by__product, container, false);
        edName=view.findViewById(R.id.name);
        edCampany=view.findViewById(R.id.campany);
        edPone=view.findViewById(R.id.phone);
        edAge=view.findViewById(R.id.age);
        resalte=view.findViewById(R.id.resalte);
        namber=view.findViewById(R.id.namber);
        resaltecambny=view.findViewById(R.id.campany1);
        DateTime=view.findViewById(R.id.time);
        name_castmer=view.findViewById(R.id.name_castmer);
        button=view.findViewById(R.id.button);
        end=view.findViewById(R.id.end);
        // This has to run after the views it fills are looked up; hide is looked up after it and
        // is not used by it.
        getDateaccounts_Fragment();
        hide=view.findViewById(R.id.hied);
        hide.setVisibility(View.INVISIBLE);
        title_successful=view.findViewById(R.id.title_successful);
        descript_successful=view.findViewById(R.id.descript_successful);
        imgsuccessful=view.findViewById(R.id.circleImageView);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String name=edPone.getText().toString().trim();
                final String namb=namber.getText().toString().trim();
                final String cap=edCampany.getText().toString().trim();
                if (TextUtils.isEmpty(namb)){
                    namber.setError(getString(R.string.error));
                }
                else {
                    // Only the amount is checked for empty text. Double.valueOf throws
                    // NumberFormatException on blank or non-numeric text in any field.
                    double Pone=Double.valueOf(name);
                    double Namber=Double.valueOf(namb);
                    double cabny=Double.valueOf(cap);
                    // the requested amount may not exceed the stock
                    if (Namber>cabny){
                        edCampany.setError(getString(R.string.message));
                    }
                    else {
                        // Example: price 2.5 and amount 4 give a total of 10.0; stock 10 minus 4
                        // leaves 6.0.
                        resalte.setText(""+Pone*Namber);
                        resaltecambny.setText(""+(cabny-Namber));
                        namberCalculated=namb;
                    }

                }
            }
        });
        Calendar calendar= Calendar.getInstance();
        SimpleDateFormat format=new SimpleDateFormat("dd-MM-yyyy / HH:mm");
        String formaDate= format.format(calendar.getTime());
        // The sale time is fixed when the view is created, not when the sale is ended.
        DateTime.setText(formaDate);
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String edcambn1=resaltecambny.getText().toString().trim();
                final String castmer=name_castmer.getText().toString().trim();

                // An empty remaining-stock field, or an amount changed since, means the calculation
                // has not been run for this amount, so the amount field is the one marked.
                if (TextUtils.isEmpty(edcambn1)||!namber.getText().toString().trim().equals(namberCalculated)){
                    namber.setError(getString(R.string.error));
                    error(getString(R.string.error), R.drawable.error);
                }else if (TextUtils.isEmpty(castmer)){
                    name_castmer.setError(getString(R.string.error));
                    error(getString(R.string.error), R.drawable.error);
                }
                else {
                    // The stock is stored as the text of a double, so 6 becomes "6.0".
                    double retul1=Double.valueOf(resaltecambny.getText().toString().trim());
                    notesEntity.setNumber(""+retul1);
                    Edite_Data editNoteAsyncTask = new Edite_Data(Create_Data.getAppDatabase(requireContext()).gettaskDao());
                    editNoteAsyncTask.execute(notesEntity);

                    error(getString(R.string.successfully_Save_Data), R.drawable.successful);

                    // Navigation is delayed, while the sales record below is queued right away.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() != null) {
                                Navigation.findNavController(v).popBackStack();
                            }
                        }
                    },SPLASH_DISPLAY_LENGTH);


                    String def1=edName.getText().toString().trim();
                    String cas=name_castmer.getText().toString().trim();
                    String def2=namber.getText().toString().trim();
                    String def3=resalte.getText().toString().trim();
                    String def4=resaltecambny.getText().toString().trim();
                    Set_sales_Record setNoteAsyncTask = new Set_sales_Record(Create_Data.getAppDatabase(requireContext()).gettaskDao());
                    // The arguments are given in this order: product, customer, remaining stock,
                    // amount, total and date.
                    setNoteAsyncTask.execute(new DataSalesRecord(def1,cas,def4,def2,def3,DateTime.getText().toString()));

                    // Only the customer and amount are cleared; the total and remaining-stock
                    // fields keep their values.
                    name_castmer.setText("");
                    namber.setText("");

                }
            }
        });
    }
    private void getDateaccounts_Fragment() {
        Bundle bundle_aving = getArguments();
        if (bundle_aving != null) {
            // The "by" entity must be present whenever arguments exist. It also becomes the object
            // that is edited and saved when the sale ends.
            notesEntity = (DatabaseEntity) bundle_aving.getSerializable("by");
            edName.setText(notesEntity.getProduct());
            edCampany.setText(notesEntity.getNumber());
            edAge.setText(notesEntity.getPurchasing());
            edPone.setText(notesEntity.getSelling());

        }
    }
    private void error(String message, int icons) {
        hide.setVisibility(View.VISIBLE);
        title_successful.setText(message);
        descript_successful.setText(".............");
        imgsuccessful.setImageResource(icons);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hide.setVisibility(View.INVISIBLE);

            }
        },SPLASH_DISPLAY_LENGTH);
    }
}
