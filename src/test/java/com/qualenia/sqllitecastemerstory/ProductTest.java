/*
 * Drives the product list and its sale screen through the running activity. The tests add, edit
 * and delete a product, refuse an empty field, and sell a product with checks on the amount and
 * the stock. Each outcome is checked on screen and again in the tables, read through blocking
 * AsyncTasks.
 */
package com.qualenia.sqllitecastemerstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import com.qualenia.sqllitecastemerstory.data.DataSalesRecord;
import com.qualenia.sqllitecastemerstory.data.DatabaseEntity;
import com.qualenia.sqllitecastemerstory.data.Get_sales_record;

import org.junit.Test;

import java.util.List;

public class ProductTest extends ShopTest {

    /** Adds a product with a stock of 10 and a selling price of 3, then calculates a sale of it. */
    private void openSale(String amount) {
        // The fields go in form order: name, stock, purchase price, selling price.
        add("Tea", "10", "2", "3");
        // Clicking the row itself, not its edit or delete icon, opens the sale screen for that
        // product.
        row(0).performClick();
        idle();
        type(R.id.namber, amount);
        find(R.id.button).performClick();
    }

    @Test
    public void addsAProductToTheList() throws Exception {
        add("Tea", "10", "2", "3");

        assertEquals(R.id.accountsFragment, navController().getCurrentDestination().getId());
        View row = row(0);
        assertEquals("Tea", text(row, R.id.ctxtName));
        // The row shows stock, purchase price and selling price in textcampny, ctxtAge and
        // ctxtphone.
        assertEquals("10", text(row, R.id.textcampny));
        assertEquals("2", text(row, R.id.ctxtAge));
        assertEquals("3", text(row, R.id.ctxtphone));
        // The saved date text is two digits, two digits and four digits, then a spaced slash, then
        // hours and minutes.
        assertTrue(text(row, R.id.ctxtTime).matches("\\d\\d-\\d\\d-\\d{4} / \\d\\d:\\d\\d"));
        // The empty-list image hides once a row exists.
        assertEquals(View.GONE, find(R.id.notes_iv).getVisibility());
        // No entry before the list means that saving popped the form instead of pushing a second
        // list.
        assertNull(navController().getPreviousBackStackEntry());
    }

    @Test
    public void anEmptyFieldIsMarkedAndNothingIsSaved() throws Exception {
        // The stock field is left empty, so only that field is marked and the form stays open.
        add("Tea", "", "2", "3");

        assertEquals(R.id.account_Insert_Edit_Fragment, navController().getCurrentDestination().getId());
        assertNull(this.<TextView>find(R.id.prodect_name).getError());
        assertEquals(activity.getString(R.string.error), this.<TextView>find(R.id.prodect_namber).getError().toString());
        assertTrue(products().isEmpty());
    }

    @Test
    public void editsAProduct() throws Exception {
        add("Tea", "10", "2", "3");
        long id = products().get(0).getId();

        row(0).findViewById(R.id.imgedit).performClick();
        idle();
        assertEquals("Tea", text(activity.getWindow().getDecorView(), R.id.prodect_name));
        // The form's title switches to the update text when the form opens for an existing
        // product.
        assertEquals(activity.getString(R.string.update_Data), text(activity.getWindow().getDecorView(), R.id.textView3));
        type(R.id.prodect_name, "Green tea");
        type(R.id.prodect_sale, "4");
        find(R.id.btn_save).performClick();
        idle();

        View row = row(0);
        assertEquals("Green tea", text(row, R.id.ctxtName));
        assertEquals("4", text(row, R.id.ctxtphone));
        List<DatabaseEntity> products = products();
        assertEquals(1, products.size());
        // The same id shows that the product was updated in place, not added again.
        assertEquals(id, products.get(0).getId());
    }

    @Test
    public void deletesAProduct() throws Exception {
        add("Tea", "10", "2", "3");

        row(0).findViewById(R.id.imgdelete).performClick();
        answerDialog(DialogInterface.BUTTON_POSITIVE);

        assertTrue(products().isEmpty());
        assertEquals(View.VISIBLE, find(R.id.notes_iv).getVisibility());
    }

    @Test
    public void sellsAProductToACustomer() throws Exception {
        openSale("4");
        // The total price is the amount times the selling price, 4 times 3 = 12.0, and the stock
        // left is 10 minus 4 = 6.0. Both print as doubles.
        assertEquals("12.0", this.<TextView>find(R.id.resalte).getText().toString());
        assertEquals("6.0", this.<TextView>find(R.id.campany1).getText().toString());
        String date = this.<TextView>find(R.id.time).getText().toString();
        type(R.id.name_castmer, "Ali");
        find(R.id.end).performClick();
        idle();

        assertEquals(R.id.accountsFragment, navController().getCurrentDestination().getId());
        // Finishing the sale writes the stock left back to the product, so its row shows 6.0.
        assertEquals("6.0", text(row(0), R.id.textcampny));
        List<DataSalesRecord> sales = new Get_sales_record(dao()).execute().get();
        assertEquals(1, sales.size());
        DataSalesRecord sale = sales.get(0);
        assertEquals("Tea", sale.getNameproduct());
        assertEquals("Ali", sale.getNamecustomer());
        assertEquals("6.0", sale.getStore());
        assertEquals("4", sale.getStoreby());
        assertEquals("12.0", sale.getDeservedamount());
        // The record's date is the text the sale screen showed, not a fresh time.
        assertEquals(date, sale.getDate());
    }

    @Test
    public void anAmountChangedAfterTheCalculationIsNotSold() throws Exception {
        openSale("4");
        // The amount is changed to 5 after calculating for 4, so finishing must refuse and leave
        // both the stock and the sales records untouched.
        type(R.id.namber, "5");
        type(R.id.name_castmer, "Ali");
        find(R.id.end).performClick();
        idle();

        // The refusal keeps the sale screen open and marks the amount field.
        assertEquals(R.id.account_by_Product, navController().getCurrentDestination().getId());
        assertEquals(activity.getString(R.string.error), this.<TextView>find(R.id.namber).getError().toString());
        assertEquals("10", products().get(0).getNumber());
        assertTrue(new Get_sales_record(dao()).execute().get().isEmpty());
    }

    @Test
    public void leavingBeforeTheDelayedReturnDoesNotCrash() throws Exception {
        // Saves and leaves the form before its delayed return, then finishes a sale and leaves at
        // once, so neither delayed step may run on a screen that is gone.
        saveNew("Tea", "10", "2", "3");
        back();
        row(0).performClick();
        idle();
        type(R.id.namber, "4");
        find(R.id.button).performClick();
        type(R.id.name_castmer, "Ali");
        find(R.id.end).performClick();
        back();

        assertEquals(R.id.accountsFragment, navController().getCurrentDestination().getId());
        // The sale still lowered the stock from 10 to 6.0.
        assertEquals("6.0", products().get(0).getNumber());
    }

    @Test
    public void anAmountAboveTheStockIsRefused() throws Exception {
        // 11 is more than the stock of 10, so calculating marks the campany field with the message
        // string, and finishing afterwards changes nothing.
        openSale("11");

        assertEquals(activity.getString(R.string.message), this.<TextView>find(R.id.campany).getError().toString());
        type(R.id.name_castmer, "Ali");
        find(R.id.end).performClick();
        idle();
        assertEquals(R.id.account_by_Product, navController().getCurrentDestination().getId());
        assertEquals("10", products().get(0).getNumber());
        assertTrue(new Get_sales_record(dao()).execute().get().isEmpty());
    }
}
