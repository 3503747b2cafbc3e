package com.qualenia.sqllitecastemerstory.data;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The app's one Room database: products (notes), customers and sales records. Every screen shares
 * the instance that getAppDatabase opens.
 */
@Database(entities = {DatabaseEntity.class, DataCustomer.class, DataSalesRecord.class}, version = 1, exportSchema = false)
public abstract class Create_Data extends RoomDatabase {
    private static Create_Data INSTANCE;

    public abstract TaskDao_Set_Get gettaskDao();

    // Synchronized so that two threads cannot each build a database. The application context keeps
    // the instance from holding an activity.
    public static synchronized Create_Data getAppDatabase(Context context) {
        if (INSTANCE == null) {
            // The version is 1 and no migrations are added, so a changed schema needs a new
            // version and a migration.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), Create_Data.class, "data_base").build();
        }
        return INSTANCE;
    }
}
