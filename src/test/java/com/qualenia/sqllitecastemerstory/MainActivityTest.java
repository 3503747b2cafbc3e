/*
 * Checks that the app opens on the empty product list, and that the bottom bar item switches to
 * the customer list, whose empty image is also on screen.
 */
package com.qualenia.sqllitecastemerstory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;

public class MainActivityTest extends ShopTest {

    @Test
    public void startsOnTheProductListAndOpensTheCustomers() {
        assertEquals(R.id.accountsFragment, navController().getCurrentDestination().getId());
        assertEquals(View.VISIBLE, find(R.id.notes_iv).getVisibility());

        find(R.id.customerFragment).performClick();
        idle();

        assertEquals(R.id.customerFragment, navController().getCurrentDestination().getId());
        assertTrue(find(R.id.notes_iv).isShown());
    }
}
