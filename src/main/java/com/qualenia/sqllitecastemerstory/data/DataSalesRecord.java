/*
 * Room entity for the salesrecord table, with one row per completed sale. Every value after the id
 * is kept as text rather than as a number.
 */
package com.qualenia.sqllitecastemerstory.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One sale: the product and customer names, the stock left after it (store), the amount sold
 * (storeby), the total price (deservedamount) and its date.
 */
@Entity(tableName = "salesrecord")
public class DataSalesRecord {
    /**
     * Zero means unset, and the insert assigns the next row id.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String nameproduct;
    private String namecustomer;
    /**
     * In the sale that ProductTest checks, selling 4 from a stock of 10 at price 3 stores store as
     * 6.0, storeby as 4 and deservedamount as 12.0. The first and last are the text of a double.
     */
    private String store;
    private String storeby;
    private String deservedamount;
    /**
     * Holds the same text that the sale screen showed in its time field when the sale was made.
     */
    private String date;

    public DataSalesRecord() {
    }

    public DataSalesRecord(String nameproduct, String namecustomer, String store, String storeby, String deservedamount, String date) {
        this.nameproduct = nameproduct;
        this.namecustomer = namecustomer;
        this.store = store;
        this.storeby = storeby;
        this.deservedamount = deservedamount;
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNameproduct() {
        return nameproduct;
    }

    public void setNameproduct(String nameproduct) {
        this.nameproduct = nameproduct;
    }

    public String getNamecustomer() {
        return namecustomer;
    }

    public void setNamecustomer(String namecustomer) {
        this.namecustomer = namecustomer;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public String getStoreby() {
        return storeby;
    }

    public void setStoreby(String storeby) {
        this.storeby = storeby;
    }

    public String getDeservedamount() {
        return deservedamount;
    }

    public void setDeservedamount(String deservedamount) {
        this.deservedamount = deservedamount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
