/*
 * Lets the user sell an amount of one product passed in the arguments under "by". onCreateView
 * shows the product's name, stock and two prices, and the sale time is fixed once in
 * onViewCreated. The calculate button checks the amount against stock, shows the total and
 * remaining stock, and stores the amount as amountCalculated. The end button accepts only a
 * calculation that matches the current amount plus a customer name. It then writes the entity with
 * its stock replaced by the remainder, queues a DataSalesRecord, clears the inputs and pops back
 * one second later if the view still exists.
 */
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

public class Account_by_Product extends Fragment {

    private final int SPLASH_DISPLAY_LENGTH = 1000;
    /**
     * These are display fields filled from the entity; the calculation parses their text, so they
     * must hold numbers.
     */
    TextView productName,stock,sellingPrice,purchasingPrice,total,remainingStock,saleTime,title_successful,descript_successful;
    EditText amount,customerName;
    MaterialButton button,end;
    DatabaseEntity notesEntity;
    LinearLayout hide;
    CircleImageView imgsuccessful;
    /**
     * Holds the amount text from the last successful calculation and is null until one succeeds;
     * the end button compares the current amount against it.
     */
    String amountCalculated;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_by__product, container, false);
        productName=view.findViewById(R.id.name);
        stock=view.findViewById(R.id.campany);
        sellingPrice=view.findViewById(R.id.phone);
        purchasingPrice=view.findViewById(R.id.age);
        total=view.findViewById(R.id.resalte);
        amount=view.findViewById(R.id.namber);
        remainingStock=view.findViewById(R.id.campany1);
        saleTime=view.findViewById(R.id.time);
        customerName=view.findViewById(R.id.name_castmer);
        button=view.findViewById(R.id.button);
        end=view.findViewById(R.id.end);
        // This runs before hide and the banner views are looked up, which works because it touches
        // only the four text views already assigned.
        fillFromArguments();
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
                final String price=sellingPrice.getText().toString().trim();
                final String amountText=amount.getText().toString().trim();
                final String stockText=stock.getText().toString().trim();
                if (TextUtils.isEmpty(amountText)){
                    amount.setError(getString(R.string.error));
                }
                else {
                    // Double.valueOf throws NumberFormatException if any of the three strings is
                    // not a number, and nothing in this handler catches it.
                    double priceValue=Double.valueOf(price);
                    double amountValue=Double.valueOf(amountText);
                    double stockValue=Double.valueOf(stockText);
                    // the requested amount may not exceed the stock
                    if (amountValue>stockValue){
                        // When the amount is too large, total, remaining stock and
                        // amountCalculated all keep their previous values.
                        stock.setError(getString(R.string.message));
                    }
                    else {
                        // Concatenating a double gives text such as "10.0". For example, price
                        // 2.5, amount 4 and stock 10 show total "10.0" and remaining "6.0".
                        total.setText(""+priceValue*amountValue);
                        remainingStock.setText(""+(stockValue-amountValue));
                        amountCalculated=amountText;
                    }

                }
            }
        });
        // The sale time is taken once when the view is created, so the sales record carries the
        // time the screen opened, not the time of the end tap.
        Calendar calendar= Calendar.getInstance();
        SimpleDateFormat format=new SimpleDateFormat("dd-MM-yyyy / HH:mm");
        String formaDate= format.format(calendar.getTime());
        saleTime.setText(formaDate);
        end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String remaining=remainingStock.getText().toString().trim();
                final String customer=customerName.getText().toString().trim();

                // An empty remaining-stock field, or an amount changed since, means the calculation
                // has not been run for this amount, so the amount field is the one marked.
                if (TextUtils.isEmpty(remaining)||!amount.getText().toString().trim().equals(amountCalculated)){
                    amount.setError(getString(R.string.error));
                    showStatus(getString(R.string.error), R.drawable.error);
                }else if (TextUtils.isEmpty(customer)){
                    customerName.setError(getString(R.string.error));
                    showStatus(getString(R.string.error), R.drawable.error);
                }
                else {
                    // The remaining text is parsed and turned back into text, so stock is stored
                    // in decimal form, for example "6.0".
                    double remainingValue=Double.valueOf(remaining);
                    notesEntity.setNumber(""+remainingValue);
                    Edite_Data editNoteAsyncTask = new Edite_Data(Create_Data.getAppDatabase(requireContext()).gettaskDao());
                    editNoteAsyncTask.execute(notesEntity);

                    showStatus(getString(R.string.successfully_Save_Data), R.drawable.successful);

                    // postDelayed only queues the navigation, so the sales record below is still
                    // created in this same click before the screen is popped.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getView() != null) {
                                Navigation.findNavController(v).popBackStack();
                            }
                        }
                    },SPLASH_DISPLAY_LENGTH);


                    // These values are read before the fields are cleared below; sold equals
                    // amountCalculated because of the earlier check.
                    String product=productName.getText().toString().trim();
                    String sold=amount.getText().toString().trim();
                    String totalText=total.getText().toString().trim();
                    Set_sales_Record setNoteAsyncTask = new Set_sales_Record(Create_Data.getAppDatabase(requireContext()).gettaskDao());
                    // remaining is the text from remainingStock as shown, not the re-formatted
                    // remainingValue stored on the entity.
                    setNoteAsyncTask.execute(new DataSalesRecord(product,customer,remaining,sold,totalText,saleTime.getText().toString()));

                    // Clearing amount makes it differ from amountCalculated, so a second end tap
                    // without recalculating is rejected: "" does not equal "4".
                    customerName.setText("");
                    amount.setText("");

                }
            }
        });
    }
    private void fillFromArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // This key is the one the list adapter sets when a row is tapped; if it is absent,
            // notesEntity is null and the next line throws.
            notesEntity = (DatabaseEntity) arguments.getSerializable("by");
            productName.setText(notesEntity.getProduct());
            stock.setText(notesEntity.getNumber());
            purchasingPrice.setText(notesEntity.getPurchasing());
            sellingPrice.setText(notesEntity.getSelling());

        }
    }
    /**
     * This banner works the same way as in the insert/edit form: each call posts its own hide
     * after SPLASH_DISPLAY_LENGTH.
     */
    private void showStatus(String message, int icons) {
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
