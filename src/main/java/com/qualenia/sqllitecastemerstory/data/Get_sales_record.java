/*
 * Runs getAllsalesrecord on an AsyncTask worker thread and makes every salesrecord row the task's
 * result, readable through get().
 */
package com.qualenia.sqllitecastemerstory.data;

import android.os.AsyncTask;

import java.util.List;

public class Get_sales_record extends AsyncTask<Void, Void, List<DataSalesRecord>> {
    private TaskDao_Set_Get noteDAO;

    public Get_sales_record(TaskDao_Set_Get noteDAO) {
        this.noteDAO = noteDAO;
    }

    @Override
    protected List<DataSalesRecord> doInBackground(Void... voids) {
        return noteDAO.getAllsalesrecord();
    }
}
