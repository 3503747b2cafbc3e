/*
 * Carries out the TaskDao_Set_Get operations against a RoomDatabase with prepared SQLite
 * statements. The constructor builds one adapter per write operation, each pairing a fixed SQL
 * string with a bind method that copies an entity's getters into numbered placeholders, and each
 * write method wraps one adapter call in its own transaction. The three read methods run a SELECT
 * with no arguments, find each column by name and copy every cursor row into a new entity. All
 * methods share one database handle, and each read closes its cursor and releases its pooled
 * statement before returning.
 */
package com.qualenia.sqllitecastemerstory.data;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class TaskDao_Set_Get_Impl implements TaskDao_Set_Get {
  /**
   * Database that every adapter is bound to and every method runs its transaction or query on.
   */
  private final RoomDatabase __db;

  /**
   * Used only by insertData; the other two insertion adapters serve insertCustomer and
   * insertsalesrecord in the same way.
   */
  private final EntityInsertionAdapter<DatabaseEntity> __insertionAdapterOfDatabaseEntity;

  private final EntityInsertionAdapter<DataCustomer> __insertionAdapterOfDataCustomer;

  private final EntityInsertionAdapter<DataSalesRecord> __insertionAdapterOfDataSalesRecord;

  /**
   * Deletion adapters match rows by id alone, so the other field values of the passed entity play
   * no part.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseEntity> __deletionAdapterOfDatabaseEntity;

  private final EntityDeletionOrUpdateAdapter<DataCustomer> __deletionAdapterOfDataCustomer;

  private final EntityDeletionOrUpdateAdapter<DataSalesRecord> __deletionAdapterOfDataSalesRecord;

  /**
   * Update adapters rewrite every column of the row whose id equals the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<DatabaseEntity> __updateAdapterOfDatabaseEntity;

  private final EntityDeletionOrUpdateAdapter<DataCustomer> __updateAdapterOfDataCustomer;

  /**
   * Passing __db to each adapter ties its statement to this database; no SQL runs while the
   * constructor executes.
   */
  public TaskDao_Set_Get_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDatabaseEntity = new EntityInsertionAdapter<DatabaseEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL and passes any other id through, so id 0 is
        // stored as NULL and id 7 as 7; OR ABORT makes a conflicting row, such as a duplicate id,
        // fail the statement with an exception.
        return "INSERT OR ABORT INTO `notes` (`id`,`product`,`number`,`purchasing`,`selling`,`date`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntity value) {
        // Placeholder indexes follow the column list above: 1 is id, 2 to 6 are product, number,
        // purchasing, selling and date; a null String is bound as SQL NULL because bindString is
        // never called with null.
        stmt.bindLong(1, value.getId());
        if (value.getProduct() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProduct());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        if (value.getPurchasing() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPurchasing());
        }
        if (value.getSelling() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelling());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
      }
    };
    this.__insertionAdapterOfDataCustomer = new EntityInsertionAdapter<DataCustomer>(__db) {
      @Override
      public String createQuery() {
        // Same id rule as notes: 0 becomes NULL, any other id is stored as given, and a conflict
        // aborts the insert.
        return "INSERT OR ABORT INTO `customer` (`id`,`name`,`company`,`phone`,`description`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataCustomer value) {
        // Indexes 1 to 5 map to id, name, company, phone and description; reordering either the
        // column list or these calls would put values into the wrong columns.
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompany());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
      }
    };
    this.__insertionAdapterOfDataSalesRecord = new EntityInsertionAdapter<DataSalesRecord>(__db) {
      @Override
      public String createQuery() {
        // Seven placeholders, with id again passed through nullif so that 0 becomes NULL.
        return "INSERT OR ABORT INTO `salesrecord` (`id`,`nameproduct`,`namecustomer`,`store`,`storeby`,`deservedamount`,`date`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataSalesRecord value) {
        // Index 6 carries deservedamount as text like the other fields and 7 the date; each of the
        // six non-id values may be NULL.
        stmt.bindLong(1, value.getId());
        if (value.getNameproduct() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNameproduct());
        }
        if (value.getNamecustomer() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNamecustomer());
        }
        if (value.getStore() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getStore());
        }
        if (value.getStoreby() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStoreby());
        }
        if (value.getDeservedamount() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeservedamount());
        }
        if (value.getDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDate());
        }
      }
    };
    this.__deletionAdapterOfDatabaseEntity = new EntityDeletionOrUpdateAdapter<DatabaseEntity>(__db) {
      @Override
      public String createQuery() {
        // An id with no matching row deletes nothing and raises no error.
        return "DELETE FROM `notes` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntity value) {
        // Only the id is read from the entity, so an object with stale field values still removes
        // the row with that id.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfDataCustomer = new EntityDeletionOrUpdateAdapter<DataCustomer>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `customer` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataCustomer value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Serves deletesalesrecord; salesrecord has insertion and deletion adapters but no update
    // adapter.
    this.__deletionAdapterOfDataSalesRecord = new EntityDeletionOrUpdateAdapter<DataSalesRecord>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `salesrecord` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataSalesRecord value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDatabaseEntity = new EntityDeletionOrUpdateAdapter<DatabaseEntity>(__db) {
      @Override
      public String createQuery() {
        // id appears twice, index 1 in SET and index 7 in WHERE, both from getId(), so the row
        // keeps its id: id 5 runs SET id = 5 ... WHERE id = 5.
        return "UPDATE OR ABORT `notes` SET `id` = ?,`product` = ?,`number` = ?,`purchasing` = ?,`selling` = ?,`date` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DatabaseEntity value) {
        stmt.bindLong(1, value.getId());
        if (value.getProduct() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getProduct());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNumber());
        }
        if (value.getPurchasing() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPurchasing());
        }
        if (value.getSelling() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSelling());
        }
        if (value.getDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate());
        }
        // Fills the WHERE placeholder; left unbound it would be NULL, and id = NULL matches no
        // row, so nothing would change.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__updateAdapterOfDataCustomer = new EntityDeletionOrUpdateAdapter<DataCustomer>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the notes update: SET covers all five columns and the WHERE id uses index
        // 6.
        return "UPDATE OR ABORT `customer` SET `id` = ?,`name` = ?,`company` = ?,`phone` = ?,`description` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DataCustomer value) {
        stmt.bindLong(1, value.getId());
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCompany());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPhone());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDescription());
        }
        // The same id as index 1, so the customer row is located and left with its own key.
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public void insertData(final DatabaseEntity databaseEntity) {
    // Throws if called inside a coroutine-based transaction, where this blocking call may not run.
    __db.assertNotSuspendingTransaction();
    // Room refuses to begin a transaction on the main thread by default, so callers reach these
    // writes through the Set_ tasks.
    __db.beginTransaction();
    try {
      __insertionAdapterOfDatabaseEntity.insert(databaseEntity);
      // Reached only if insert did not throw; without it endTransaction rolls back, so an OR ABORT
      // conflict leaves the table unchanged and the exception goes to the caller.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on both success and failure so the transaction is always closed, committing only when
      // marked successful.
      __db.endTransaction();
    }
  }

  @Override
  public void insertCustomer(final DataCustomer data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same transaction pattern as insertData: commit only after the adapter returns normally.
      __insertionAdapterOfDataCustomer.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertsalesrecord(final DataSalesRecord dataSalesRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A failing insert skips setTransactionSuccessful, and endTransaction then rolls it back.
      __insertionAdapterOfDataSalesRecord.insert(dataSalesRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteNote(final DatabaseEntity databaseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows affected, which is discarded, so deleting a missing row
      // goes unnoticed.
      __deletionAdapterOfDatabaseEntity.handle(databaseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteCustomer(final DataCustomer dataCustomer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the customer's id only, inside its own transaction.
      __deletionAdapterOfDataCustomer.handle(dataCustomer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletesalesrecord(final DataSalesRecord dataSalesRecord) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by the sales record's id only, inside its own transaction.
      __deletionAdapterOfDataSalesRecord.handle(dataSalesRecord);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateNote(final DatabaseEntity databaseEntity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count is dropped here too, so updating an entity with no stored row is
      // silent.
      __updateAdapterOfDatabaseEntity.handle(databaseEntity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateCustomer(final DataCustomer dataCustomer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rewrites all customer columns for the matching id; a conflict under OR ABORT rolls back
      // through endTransaction.
      __updateAdapterOfDataCustomer.handle(dataCustomer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DatabaseEntity> getAllData() {
    final String _sql = "SELECT * FROM notes";
    // Zero arguments because the SQL has no placeholders; the statement comes from a shared pool
    // and goes back through release() in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false keeps the cursor as returned rather than a copy, and null means the query has no
    // cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so their order in the table does not matter; a missing column
      // throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProduct = CursorUtil.getColumnIndexOrThrow(_cursor, "product");
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
      final int _cursorIndexOfPurchasing = CursorUtil.getColumnIndexOrThrow(_cursor, "purchasing");
      final int _cursorIndexOfSelling = CursorUtil.getColumnIndexOrThrow(_cursor, "selling");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Sized to the row count; an empty table gives an empty list, never null, and with no ORDER
      // BY the row order is left to SQLite.
      final List<DatabaseEntity> _result = new ArrayList<DatabaseEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DatabaseEntity _item;
        final String _tmpProduct;
        // getString returns null for a NULL column, mirroring the bindNull calls made on insert
        // and update.
        _tmpProduct = _cursor.getString(_cursorIndexOfProduct);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        final String _tmpPurchasing;
        _tmpPurchasing = _cursor.getString(_cursorIndexOfPurchasing);
        final String _tmpSelling;
        _tmpSelling = _cursor.getString(_cursorIndexOfSelling);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        // DatabaseEntity takes its five text fields in the constructor but not the id, so the id
        // is set afterwards; the arguments must stay in the constructor's parameter order.
        _item = new DatabaseEntity(_tmpProduct,_tmpNumber,_tmpPurchasing,_tmpSelling,_tmpDate);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even if a column lookup or row read throws, so neither the cursor nor the pooled
      // statement is leaked.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataCustomer> getAllDataCustomer() {
    final String _sql = "SELECT * FROM customer";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same query path as getAllData, now over the customer table.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      // An empty customer table gives an empty list.
      final List<DataCustomer> _result = new ArrayList<DataCustomer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataCustomer _item;
        // DataCustomer is built empty and filled through setters, so each value reaches a named
        // field whatever the order of these steps.
        _item = new DataCustomer();
        final long _tmpId;
        // The stored key is read back as a long and set first.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpCompany;
        _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
        _item.setCompany(_tmpCompany);
        final String _tmpPhone;
        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        _item.setPhone(_tmpPhone);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup happens on every exit, including a thrown column lookup.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DataSalesRecord> getAllsalesrecord() {
    final String _sql = "SELECT * FROM salesrecord";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Same query path again, over salesrecord.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameproduct = CursorUtil.getColumnIndexOrThrow(_cursor, "nameproduct");
      final int _cursorIndexOfNamecustomer = CursorUtil.getColumnIndexOrThrow(_cursor, "namecustomer");
      final int _cursorIndexOfStore = CursorUtil.getColumnIndexOrThrow(_cursor, "store");
      final int _cursorIndexOfStoreby = CursorUtil.getColumnIndexOrThrow(_cursor, "storeby");
      final int _cursorIndexOfDeservedamount = CursorUtil.getColumnIndexOrThrow(_cursor, "deservedamount");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      // Sized to the row count; no rows gives an empty list.
      final List<DataSalesRecord> _result = new ArrayList<DataSalesRecord>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DataSalesRecord _item;
        // Like DataCustomer, built empty and filled by setters rather than through a constructor.
        _item = new DataSalesRecord();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpNameproduct;
        _tmpNameproduct = _cursor.getString(_cursorIndexOfNameproduct);
        _item.setNameproduct(_tmpNameproduct);
        final String _tmpNamecustomer;
        _tmpNamecustomer = _cursor.getString(_cursorIndexOfNamecustomer);
        _item.setNamecustomer(_tmpNamecustomer);
        final String _tmpStore;
        _tmpStore = _cursor.getString(_cursorIndexOfStore);
        _item.setStore(_tmpStore);
        final String _tmpStoreby;
        _tmpStoreby = _cursor.getString(_cursorIndexOfStoreby);
        _item.setStoreby(_tmpStoreby);
        final String _tmpDeservedamount;
        _tmpDeservedamount = _cursor.getString(_cursorIndexOfDeservedamount);
        // deservedamount is read back as text, the same form it was written in.
        _item.setDeservedamount(_tmpDeservedamount);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        _result.add(_item);
      }
      // Holds every row of salesrecord, with no filter or paging.
      return _result;
    } finally {
      _cursor.close();
      // Returns the pooled statement after the cursor is closed.
      _statement.release();
    }
  }
}
