/*
 * Tests the main codex list: its title, its 13 rows, and that a tapped row starts CodexActivity
 * with the row position as a string extra. Another test checks that a single back press shows a
 * toast and leaves the activity running.
 */
package com.raltaria.hammadi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new test-class instance per test, so each test gets its own fully set-up
     * MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void codexListShowsTheThirteenCodicesAndOpensTheTappedOne() {
        assertEquals(main.getString(R.string.app_title), main.getTitle());
        ListView list = main.findViewById(R.id.listView);
        assertEquals(13, list.getAdapter().getCount());
        // Row 12 is the last of the 13 rows.
        View row = list.getAdapter().getView(12, null, list);
        assertEquals("Codex XIII", ((TextView) row.findViewById(android.R.id.text1)).getText());
        assertEquals("Trimorphic Protennoia; On the Origin of the World",
                ((TextView) row.findViewById(android.R.id.text2)).getText());

        // Row 4 sends "4": the extra is the tapped position as text.
        Intent codex = Screens.tapRow(main, 4);
        assertEquals(CodexActivity.class.getName(), codex.getComponent().getClassName());
        assertEquals("4", codex.getStringExtra(MainActivity.EXTRA_MESSAGE));
    }

    @Test
    public void firstBackPressWarnsAndStays() {
        main.onBackPressed();
        assertEquals("Back again to close", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
    }
}
