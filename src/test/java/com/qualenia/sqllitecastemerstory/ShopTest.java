package com.qualenia.sqllitecastemerstory;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.qualenia.sqllitecastemerstory.data.Create_Data;
import com.qualenia.sqllitecastemerstory.data.DatabaseEntity;
import com.qualenia.sqllitecastemerstory.data.Get_Data;
import com.qualenia.sqllitecastemerstory.data.TaskDao_Set_Get;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/**
 * Starts MainActivity under Robolectric for each test, and drops the shared database afterwards so
 * that every test begins with empty tables.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {
    protected MainActivity activity;

    @Before
    public void startApp() {
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    @After
    public void closeDatabase() throws Exception {
        // INSTANCE is private, so reflection reaches it. It is closed and cleared so the next
        // test's getAppDatabase builds a fresh database.
        Field instance = Create_Data.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        Create_Data database = (Create_Data) instance.get(null);
        if (database != null) {
            database.close();
        }
        // Left set, the next test would be handed this closed instance.
        instance.set(null, null);
    }

    /** Runs what the main thread has queued, the screens' delayed steps included. */
    protected void idle() {
        // Moves the clock on 2 seconds. Steps delayed longer than that stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    protected NavController navController() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }

    protected <T extends View> T find(int id) {
        return activity.findViewById(id);
    }

    protected void type(int id, String text) {
        this.<TextView>find(id).setText(text);
    }

    protected String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The row that the list shows at position. */
    protected View row(int position) {
        RecyclerView list = find(R.id.recyclerView);
        // Gives null, and so throws here, when the row at that position has not been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    protected void answerDialog(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        idle();
    }

    protected TaskDao_Set_Get dao() {
        // The same instance the screens use, so the tests see their writes.
        return Create_Data.getAppDatabase(activity).gettaskDao();
    }

    protected List<DatabaseEntity> products() throws Exception {
        return new Get_Data(dao()).execute().get();
    }

    /**
     * Fills the add form that the list's floating button opens, in the order of its fields, and
     * saves it; the product and customer forms share these ids.
     */
    protected void add(String first, String second, String third, String fourth) {
        saveNew(first, second, third, fourth);
        // Lets the form's delayed return to the list run.
        idle();
    }

    /** add() without waiting for the screen's delayed return to the list. */
    protected void saveNew(String first, String second, String third, String fourth) {
        find(R.id.button_float).performClick();
        idle();
        type(R.id.prodect_name, first);
        type(R.id.prodect_namber, second);
        type(R.id.prodect_Purchasing, third);
        type(R.id.prodect_sale, fourth);
        // No idle, so the form's delayed return is still pending when this returns.
        find(R.id.btn_save).performClick();
    }

    protected void back() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
    }
}
