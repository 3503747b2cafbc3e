/*
 * Exercises the product and customer tables through the DAO tasks alone, without the screens. Two
 * rows go in, one is edited and the other deleted. The row that remains must keep its id and its
 * untouched fields, and carry the edited values.
 */
package com.qualenia.sqllitecastemerstory.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.qualenia.sqllitecastemerstory.ShopTest;

import org.junit.Test;

import java.util.List;

/**
 * The tables through Create_Data and the AsyncTask classes, as the screens call them, with two
 * rows, so that each change can be seen to touch only its own row.
 */
public class DataTest extends ShopTest {

    @Test
    public void productsKeepTheirOwnRows() throws Exception {
        TaskDao_Set_Get dao = Create_Data.getAppDatabase(activity).gettaskDao();
        // Each task is started without waiting, so the later blocking read relies on the inserts
        // having finished first.
        new Set_Data(dao).execute(new DatabaseEntity("Tea", "10", "2", "3", "01-01-2026 / 10:00"));
        new Set_Data(dao).execute(new DatabaseEntity("Rice", "5", "4", "6", "02-01-2026 / 11:00"));
        List<DatabaseEntity> rows = new Get_Data(dao).execute().get();
        // Distinct ids show that autoGenerate gave each insert its own row.
        assertNotEquals(rows.get(0).getId(), rows.get(1).getId());

        // Index 1 is taken to be Rice, so the test relies on rows coming back in insertion order.
        DatabaseEntity rice = rows.get(1);
        rice.setNumber("4");
        rice.setSelling("7");
        new Edite_Data(dao).execute(rice);
        new Delete_Data(dao).execute(rows.get(0));

        rows = new Get_Data(dao).execute().get();
        assertEquals(1, rows.size());
        // The remaining row is the edited one, with its product name and date unchanged and the
        // new stock and price stored.
        assertEquals(rice.getId(), rows.get(0).getId());
        assertEquals("Rice", rows.get(0).getProduct());
        assertEquals("4", rows.get(0).getNumber());
        assertEquals("7", rows.get(0).getSelling());
        assertEquals("02-01-2026 / 11:00", rows.get(0).getDate());
    }

    @Test
    public void customersKeepTheirOwnRows() throws Exception {
        TaskDao_Set_Get dao = Create_Data.getAppDatabase(activity).gettaskDao();
        new Set_Customer(dao).execute(new DataCustomer("Ali", "Acme", "555", "Pays cash"));
        new Set_Customer(dao).execute(new DataCustomer("Sara", "Bolt", "666", "Weekly"));
        List<DataCustomer> rows = new Get_Customer(dao).execute().get();
        assertNotEquals(rows.get(0).getId(), rows.get(1).getId());

        // Only the company changes, and the phone check below shows that the update rewrote the
        // row without losing its other fields.
        DataCustomer sara = rows.get(1);
        sara.setCompany("Nuts");
        new Edite_Customer(dao).execute(sara);
        new Delete_Customer(dao).execute(rows.get(0));

        rows = new Get_Customer(dao).execute().get();
        assertEquals(1, rows.size());
        assertEquals(sara.getId(), rows.get(0).getId());
        assertEquals("Sara", rows.get(0).getName());
        assertEquals("Nuts", rows.get(0).getCompany());
        assertEquals("666", rows.get(0).getPhone());
    }
}
