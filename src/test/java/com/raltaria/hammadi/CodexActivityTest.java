/*
 * Tests the codex screen opened from row 5 (Codex VI) or row 0 of the main list. They check its
 * title, book rows and up navigation to MainActivity, and that a tapped row starts BookActivity
 * with the row's number as the extra. They also check how the "contadorLista" counter behaves
 * across two taps.
 */
package com.raltaria.hammadi;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodexActivityTest {

    @Test
    public void codexListsItsBooksOpensOneAndGoesUp() {
        CodexActivity codex = Screens.openCodex(5);
        assertEquals("Codex VI", codex.getTitle());
        ListView list = codex.findViewById(R.id.listView);
        assertEquals(8, list.getAdapter().getCount());
        // A null convertView makes the adapter build the row fresh.
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("2 - The Thunder, Perfect Mind", ((TextView) row.findViewById(android.R.id.text1)).getText());
        // "26" is both the row's second line and the extra sent to BookActivity below.
        assertEquals("26", ((TextView) row.findViewById(android.R.id.text2)).getText());

        Intent book = Screens.tapRow(codex, 1);
        assertEquals(BookActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("26", book.getStringExtra(CodexActivity.EXTRA_MESSAGE));

        // the up arrow shows, and leads to the codex list
        assertTrue((codex.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(MainActivity.class.getName(), codex.getSupportParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void booksAfterTheFirstOpenThroughAdLoad() {
        CodexActivity codex = Screens.openCodex(0);
        SharedPreferences opened = codex.getSharedPreferences("contadorLista", MODE_PRIVATE);
        Screens.tapRow(codex, 0);
        // Tapping the first book sets the counter "id" in the "contadorLista" file to 1.
        assertEquals(1, opened.getInt("id", -1));

        Intent second = Screens.tapRow(codex, 2);
        assertEquals("3", second.getStringExtra(CodexActivity.EXTRA_MESSAGE));
        // The second tap still starts the book with extra "3", but the counter stays at 1.
        assertEquals(1, opened.getInt("id", -1));
    }
}
