/*
 * Declares the Room operations on three tables, notes, customer and salesrecord: insert and delete
 * for each, update for notes and customer only, and a read of all rows. TaskDao_Set_Get_Impl
 * carries them out, and the Set_ and Get_ tasks call them off the main thread.
 */
package com.qualenia.sqllitecastemerstory.data;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Dao
public interface TaskDao_Set_Get {

    // insert
    @Insert
    void insertData(DatabaseEntity databaseEntity);
    @Insert
    void insertCustomer(DataCustomer data);
    @Insert
    void insertsalesrecord(DataSalesRecord dataSalesRecord);

    // delete
    @Delete
    void deleteNote(DatabaseEntity databaseEntity);
    @Delete
    void deleteCustomer(DataCustomer dataCustomer);
    @Delete
    void deletesalesrecord(DataSalesRecord dataSalesRecord);

    // update
    @Update
    void updateNote(DatabaseEntity databaseEntity);
    @Update
    void updateCustomer(DataCustomer dataCustomer);

    // GET
    @Query("SELECT * FROM notes")
    List<DatabaseEntity> getAllData();
    /**
     * Each read returns the whole table with no filter or ordering.
     */
    @Query("SELECT * FROM customer")
    List<DataCustomer> getAllDataCustomer();
    @Query("SELECT * FROM salesrecord")
    List<DataSalesRecord> getAllsalesrecord();


}
