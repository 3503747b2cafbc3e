/*
 * Supplies the SQLite side of the database. Room calls createOpenHelper and
 * createInvalidationTracker while it builds the database, and the three tables are created when a
 * fresh file is first opened. gettaskDao hands out one DAO, made on first use and kept for the
 * life of the instance, and clearAllTables empties every table in a single transaction.
 */
package com.qualenia.sqllitecastemerstory.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Written by hand in the form Room's compiler gives, since no annotation processor runs here;
 * Room.databaseBuilder loads it by name. Its tables follow the entities and the SQL of
 * TaskDao_Set_Get_Impl.
 */
public final class Create_Data_Impl extends Create_Data {
  /**
   * Volatile so that the unlocked first read in gettaskDao sees a DAO published by another thread.
   */
  private volatile TaskDao_Set_Get _taskDaoSetGet;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate's version 1 has to match the version in the @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names and types mirror the fields of DatabaseEntity, DataCustomer and
        // DataSalesRecord. IF NOT EXISTS makes a repeated call harmless.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `notes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product` TEXT, `number` TEXT, `purchasing` TEXT, `selling` TEXT, `date` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `customer` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `company` TEXT, `phone` TEXT, `description` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `salesrecord` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nameproduct` TEXT, `namecustomer` TEXT, `store` TEXT, `storeby` TEXT, `deservedamount` TEXT, `date` TEXT)");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `notes`");
        _db.execSQL("DROP TABLE IF EXISTS `customer`");
        _db.execSQL("DROP TABLE IF EXISTS `salesrecord`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle for RoomDatabase and starts the invalidation tracker on this
        // connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
      }
    }, "5d0c1b7e9f3a42c68e21a4b7c9d0e3f1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Lists the tables whose changes are tracked. A table left out here would send no change
    // notices.
    return new InvalidationTracker(this, "notes", "customer", "salesrecord");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The three deletes share one transaction. If any of them fails, endTransaction runs without
    // setTransactionSuccessful and rolls all of them back.
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `notes`");
      _db.execSQL("DELETE FROM `customer`");
      _db.execSQL("DELETE FROM `salesrecord`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
    }
  }

  @Override
  public TaskDao_Set_Get gettaskDao() {
    if (_taskDaoSetGet != null) {
      return _taskDaoSetGet;
    } else {
      // The second check under the lock stops two threads that both saw null from each making a
      // DAO.
      synchronized(this) {
        if(_taskDaoSetGet == null) {
          _taskDaoSetGet = new TaskDao_Set_Get_Impl(this);
        }
        return _taskDaoSetGet;
      }
    }
  }
}
