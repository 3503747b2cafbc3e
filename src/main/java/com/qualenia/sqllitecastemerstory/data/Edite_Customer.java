/*
 * Updates the first customer passed to execute, through the DAO, on AsyncTask's background thread;
 * any further arguments are ignored.
 */
package com.qualenia.sqllitecastemerstory.data;

import android.os.AsyncTask;

public class Edite_Customer extends AsyncTask<DataCustomer, Void, Void> {
    private TaskDao_Set_Get noteDAO;

    public Edite_Customer(TaskDao_Set_Get noteDAO) {
        this.noteDAO = noteDAO;
    }

    @Override
    protected Void doInBackground(DataCustomer... dataCustomers) {
        noteDAO.updateCustomer(dataCustomers[0]);
        return null;
    }
}
