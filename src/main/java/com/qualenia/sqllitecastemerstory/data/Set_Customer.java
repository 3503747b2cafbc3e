/*
 * Inserts one customer through insertCustomer on an AsyncTask worker thread; only the first
 * execute argument is stored, and executing with none throws.
 */
package com.qualenia.sqllitecastemerstory.data;

import android.os.AsyncTask;

public class Set_Customer extends AsyncTask<DataCustomer, Void, Void> {
    private TaskDao_Set_Get noteDAO;

    public Set_Customer(TaskDao_Set_Get noteDAO) {
        this.noteDAO = noteDAO;
    }

    @Override
    protected Void doInBackground(DataCustomer... dataCustomers) {
        noteDAO.insertCustomer(dataCustomers[0]);
        return null;
    }
}
