/*
 * Room entity for the customer table, with one row per customer. Every field except the generated
 * id is stored as nullable text.
 */
package com.qualenia.sqllitecastemerstory.data;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A customer: name, company, phone and a free description.
 */
@Entity(tableName = "customer")
public class DataCustomer implements Serializable {
    /**
     * With autoGenerate, an id of 0 counts as unset, so a new customer gets the next row id when
     * it is inserted.
     */
    @PrimaryKey(autoGenerate = true)
    private long id;
    private String name;
    private String company;
    private String phone;
    private String description;

    public DataCustomer() {
    }

    /**
     * Leaves id at 0, so the insert assigns it.
     */
    public DataCustomer(String name, String company, String phone, String description) {
        this.name = name;
        this.company = company;
        this.phone = phone;
        this.description = description;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
