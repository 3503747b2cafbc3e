/*
 * Shows the stored account entries in a vertical list, or an empty-state animation when there are
 * none. onCreateView binds the views, loads every row from the database into dataList, and then
 * attaches the adapter. The adapter's click callback reloads the list and redraws it. The floating
 * button opens the insert/edit screen through the navigation graph.
 */
package com.qualenia.sqllitecastemerstory.Accounts;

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
import com.qualenia.sqllitecastemerstory.data.DatabaseEntity;
import com.qualenia.sqllitecastemerstory.data.Get_Data;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

public class AccountsFragment extends Fragment {

    RecyclerView recyclerView;
    FloatingActionButton btn;
    Acconut_Adapter data_adapter;
    /**
     * The adapter holds this same instance, so each reload clears and refills it in place;
     * assigning a new list here would leave the adapter showing the old rows.
     */
    List<DatabaseEntity> dataList = new ArrayList<>();
    LottieAnimationView emptyAnimation;

    public AccountsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_accounts, container, false);


        recyclerView = view.findViewById(R.id.recyclerView);
        btn = view.findViewById(R.id.button_float);
        emptyAnimation = view.findViewById(R.id.notes_iv);

        // setData never touches data_adapter, so it can run before showData creates the adapter,
        // and the list is already filled when the adapter is built.
        setData();
        showData();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_accountsFragment_to_account_Insert_Edit_Fragment);
            }
        });

    }

    public void showData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL));
        data_adapter = new Acconut_Adapter(getContext(), dataList, new Acconut_Adapter.OnClick() {
            @Override
            public void onclick(View v, int position) {
                // Reloads the rows and updates the empty-state view; the notify call then redraws
                // from the refilled list.
                setData();
                data_adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(data_adapter);
        data_adapter.notifyDataSetChanged();
    }

    private void setData() {
        try {
            // The list is cleared before the query, so if the load throws it stays empty and the
            // empty-state animation is shown.
            dataList.clear();
            // get() waits for the load to finish, so the rows are available before the visibility
            // check below.
            List<DatabaseEntity> data = new Get_Data(Create_Data.getAppDatabase(requireContext()).gettaskDao()).execute().get();
            dataList.addAll(data);
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        showOrHideDataImage();

    }

    /**
     * Exactly one of the two views is visible: the animation when there are no rows, the list
     * otherwise.
     */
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
