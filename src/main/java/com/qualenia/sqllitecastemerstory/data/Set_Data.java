/*
 * Inserts one notes entity through insertData on an AsyncTask worker thread; only the first
 * execute argument is stored, and none throws.
 */
package com.qualenia.sqllitecastemerstory.data;

import android.os.AsyncTask;

public class Set_Data extends AsyncTask<DatabaseEntity, Void, Void> {
    private TaskDao_Set_Get noteDAO;

    public Set_Data(TaskDao_Set_Get noteDAO) {
        this.noteDAO = noteDAO;

    }

    @Override
    protected Void doInBackground(DatabaseEntity... dataStories) {
        noteDAO.insertData(dataStories[0]);
        return null;
    }
}
