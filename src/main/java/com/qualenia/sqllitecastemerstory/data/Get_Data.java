/*
 * Runs getAllData on an AsyncTask worker thread and makes every notes row the task's result,
 * readable through get().
 */
package com.qualenia.sqllitecastemerstory.data;

import android.os.AsyncTask;

import java.util.List;

public class Get_Data extends AsyncTask<Void, Void, List<DatabaseEntity>> {
    private TaskDao_Set_Get noteDAO;

    public Get_Data( TaskDao_Set_Get noteDAO) {
        this.noteDAO = noteDAO;
    }

    @Override
    protected List<DatabaseEntity> doInBackground(Void... voids) {
        return noteDAO.getAllData();
    }
}
