/*
 * Updates the first product passed to execute, through the DAO, on AsyncTask's background thread;
 * any further arguments are ignored.
 */
package com.qualenia.sqllitecastemerstory.data;

import android.os.AsyncTask;

public class Edite_Data extends AsyncTask<DatabaseEntity, Void, Void> {
    private TaskDao_Set_Get noteDAO;

    public Edite_Data(TaskDao_Set_Get noteDAO) {
        this.noteDAO = noteDAO;
    }

    @Override
    protected Void doInBackground(DatabaseEntity... databaseEntities) {
        noteDAO.updateNote(databaseEntities[0]);
        return null;
    }
}
