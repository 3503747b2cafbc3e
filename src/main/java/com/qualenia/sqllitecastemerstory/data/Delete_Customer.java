/*
 * Deletes the first customer passed to execute, through the DAO, on AsyncTask's background thread;
 * any further arguments are ignored.
 */
package com.qualenia.sqllitecastemerstory.data;

import android.os.AsyncTask;

public class Delete_Customer extends AsyncTask<DataCustomer, Void, Void> {
    private TaskDao_Set_Get noteDAO;

    public Delete_Customer(TaskDao_Set_Get noteDAO) {
        this.noteDAO = noteDAO;
    }

    @Override
    protected Void doInBackground(DataCustomer... dataCustomers) {
        noteDAO.deleteCustomer(dataCustomers[0]);
        return null;
    }
}
