/*
 * Deletes the first product passed to execute, through the DAO, on AsyncTask's background thread;
 * any further arguments are ignored.
 */
package com.qualenia.sqllitecastemerstory.data;

import android.os.AsyncTask;

public class Delete_Data extends AsyncTask<DatabaseEntity, Void, Void> {
    private TaskDao_Set_Get noteDAO;

    public Delete_Data(TaskDao_Set_Get noteDAO) {
        this.noteDAO = noteDAO;
    }

    @Override
    protected Void doInBackground(DatabaseEntity... databaseEntities) {
        noteDAO.deleteNote(databaseEntities[0]);
        return null;
    }
}
