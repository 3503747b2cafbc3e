/*
 * Lists stored customers, shows an empty-state animation when there are none, and has a floating
 * button that opens the customer insert/edit screen. onCreateView first creates the adapter over
 * the shared dataList and then loads the rows, because each load calls notifyDataSetChanged on
 * that adapter. After a confirmed delete the adapter calls back into this fragment, which starts a
 * fresh load.
 */
package com.qualenia.sqllitecastemerstory.Customer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualenia.sqllitecastemerstory.R;
import com.qualenia.sqllitecastemerstory.data.Create_Data;
import com.qualenia.sqllitecastemerstory.data.DataCustomer;
import com.qualenia.sqllitecastemerstory.data.Get_Customer;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class CustomerFragment extends Fragment {

    RecyclerView recyclerView;
    FloatingActionButton btn;
    /**
     * The adapter reads from this same instance, so each load clears and refills it in place and
     * the adapter sees the new rows.
     */
    List<DataCustomer> dataList = new ArrayList<>();

    Customer_Adapter data_adapter;

    LottieAnimationView emptyAnimation;

    public CustomerFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer, container, false);

        recyclerView = view.findViewById(R.id.recyclerView);
        btn = view.findViewById(R.id.button_float);
        emptyAnimation = view.findViewById(R.id.notes_iv);

        // This must stay before setData, which calls data_adapter.notifyDataSetChanged;
        // data_adapter is null until showData assigns it.
        showData();
        setData();

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_customerFragment_to_customer_Insert_Edit_Fragment);
            }
        });
    }

    public void showData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        data_adapter = new Customer_Adapter(getContext(), dataList, new Customer_Adapter.OnClick() {
            @Override
            public void onclickitems(View v, int position) {
                // Runs after the adapter has issued a delete, refreshing both the rows and the
                // empty-state toggle.
                setData();
            }
        });
        recyclerView.setAdapter(data_adapter);
    }

    private void setData() {
        try {
            // If the query throws, the list stays empty and the notify call is skipped, so the
            // empty-state animation is shown.
            dataList.clear();
            // get() waits for the query result before the rows are copied into the shared list.
            List<DataCustomer> data = new Get_Customer(Create_Data.getAppDatabase(requireContext()).gettaskDao()).execute().get();
            dataList.addAll(data);
            data_adapter.notifyDataSetChanged();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        showOrHideDataImage();

    }


    public void showOrHideDataImage() {
        if (dataList.isEmpty()) {
            emptyAnimation.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            emptyAnimation.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }


}
