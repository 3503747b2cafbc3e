/*
 * Runs getAllDataCustomer on an AsyncTask worker thread and makes every customer row the task's
 * result, readable through get().
 */
package com.qualenia.sqllitecastemerstory.data;

import android.os.AsyncTask;

import java.util.List;

public class Get_Customer extends AsyncTask<Void, Void, List<DataCustomer>> {
    private TaskDao_Set_Get noteDAO;

    public Get_Customer(TaskDao_Set_Get noteDAO) {
        this.noteDAO = noteDAO;
    }

    @Override
    protected List<DataCustomer> doInBackground(Void... voids) {
        return noteDAO.getAllDataCustomer();
    }
}
