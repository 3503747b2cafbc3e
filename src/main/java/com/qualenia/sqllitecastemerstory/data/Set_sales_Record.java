/*
 * Inserts one sales record through insertsalesrecord on an AsyncTask worker thread; only the first
 * execute argument is stored, and executing with none throws.
 */
package com.qualenia.sqllitecastemerstory.data;

import android.os.AsyncTask;

public class Set_sales_Record extends AsyncTask<DataSalesRecord, Void, Void> {
    private TaskDao_Set_Get noteDAO;

    public Set_sales_Record(TaskDao_Set_Get noteDAO) {
        this.noteDAO = noteDAO;
    }

    @Override
    protected Void doInBackground(DataSalesRecord... dataSalesRecords) {
        noteDAO.insertsalesrecord(dataSalesRecords[0]);
        return null;
    }
}
