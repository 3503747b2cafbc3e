/*
 * Room entity for the notes table, which stores products. Each row is read and written whole, and
 * every field except the generated id is text.
 */
package com.qualenia.sqllitecastemerstory.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A product of the shop: its name, the stock left (number), the purchase and selling prices, and
 * the date it was saved, all kept as text.
 */
@Entity(tableName = "notes")
public class DatabaseEntity implements Serializable {
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String product;
    /**
     * Stock count as text. A sale replaces it with the stock left, so 10 becomes 6.0 after selling
     * 4.
     */
    private String number;
    private String purchasing;
    private String selling;
    /**
     * The list shows it as two digits, two digits and four digits, then " / " and the hour and
     * minute, as ProductTest checks.
     */
    private String date;

    /**
     * This is the only constructor, so Room builds rows through it by matching parameter names to
     * columns, then sets id with setId.
     */
    public DatabaseEntity(String product, String number, String purchasing, String selling, String date) {
        this.product = product;
        this.number = number;
        this.purchasing = purchasing;
        this.selling = selling;
        this.date = date;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPurchasing() {
        return purchasing;
    }

    public void setPurchasing(String purchasing) {
        this.purchasing = purchasing;
    }

    public String getSelling() {
        return selling;
    }

    public void setSelling(String selling) {
        this.selling = selling;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
