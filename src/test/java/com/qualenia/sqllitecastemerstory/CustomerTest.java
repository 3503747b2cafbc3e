/*
 * Drives the customer screen through the field ids it shares with the product form. The tests add,
 * edit and delete a customer, refuse a blank field, and leave the form before its delayed return.
 * Each test first opens the customer list from the bottom bar, then checks both the rows on screen
 * and the table.
 */
package com.qualenia.sqllitecastemerstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.qualenia.sqllitecastemerstory.data.DataCustomer;
import com.qualenia.sqllitecastemerstory.data.Get_Customer;

import org.junit.Before;
import org.junit.Test;

import java.util.List;

public class CustomerTest extends ShopTest {

    @Before
    public void openCustomers() {
        // The bottom bar item has the same id as the destination, so clicking it navigates to the
        // customer list, and idle lets the navigation finish.
        find(R.id.customerFragment).performClick();
        idle();
    }

    private List<DataCustomer> customers() throws Exception {
        // Reads the table on a background task and blocks until the read returns, so the checks
        // see stored rows and not only the rows on screen.
        return new Get_Customer(dao()).execute().get();
    }

    @Test
    public void addsACustomerToTheList() {
        add("Ali", "Acme", "555", "Pays cash");

        assertEquals(R.id.customerFragment, navController().getCurrentDestination().getId());
        View row = row(0);
        // The shared ids put name, company, phone and description into the row's four text views,
        // in that order.
        assertEquals("Ali", text(row, R.id.text_product_name));
        assertEquals("Acme", text(row, R.id.text_product_campny));
        assertEquals("555", text(row, R.id.text_product_namber));
        assertEquals("Pays cash", text(row, R.id.text_product_data));
        // Back from the customer list goes to the product list, which is the start of the graph.
        back();
        assertEquals(R.id.accountsFragment, navController().getCurrentDestination().getId());
    }

    @Test
    public void leavingRightAfterSavingDoesNotCrash() throws Exception {
        // The form is left before its delayed return has run, which must not crash, and the save
        // has still landed.
        saveNew("Ali", "Acme", "555", "Pays cash");
        back();

        assertEquals(R.id.customerFragment, navController().getCurrentDestination().getId());
        assertEquals(1, customers().size());
    }

    @Test
    public void anEmptyFieldIsMarkedAndNothingIsSaved() throws Exception {
        // A description made only of a space counts as empty.
        add("Ali", "Acme", "555", " ");

        assertEquals(R.id.customer_Insert_Edit_Fragment, navController().getCurrentDestination().getId());
        assertNull(this.<TextView>find(R.id.prodect_Purchasing).getError());
        assertEquals(activity.getString(R.string.error), this.<TextView>find(R.id.prodect_sale).getError().toString());
        assertTrue(customers().isEmpty());
    }

    @Test
    public void editsACustomer() throws Exception {
        add("Ali", "Acme", "555", "Pays cash");
        long id = customers().get(0).getId();

        row(0).findViewById(R.id.imgedit).performClick();
        idle();
        // When the form opens for editing, the company shows in the second field, prodect_namber.
        assertEquals("Acme", text(activity.getWindow().getDecorView(), R.id.prodect_namber));
        type(R.id.prodect_Purchasing, "777");
        find(R.id.btn_save).performClick();
        idle();

        assertEquals("777", text(row(0), R.id.text_product_namber));
        List<DataCustomer> customers = customers();
        assertEquals(1, customers.size());
        // The same id shows that the row was updated, not deleted and added again.
        assertEquals(id, customers.get(0).getId());
        assertEquals("Ali", customers.get(0).getName());
    }

    @Test
    public void deletesACustomer() throws Exception {
        add("Ali", "Acme", "555", "Pays cash");

        row(0).findViewById(R.id.imgdelete).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);

        assertTrue(customers().isEmpty());
        // With no customers left, the empty-list image shows again.
        assertEquals(View.VISIBLE, find(R.id.notes_iv).getVisibility());
    }
}
