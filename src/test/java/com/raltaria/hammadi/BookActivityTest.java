/*
 * Robolectric tests for the book screen, each reached through the main list and a codex list via
 * Screens.openBook. The helpers read the toolbar menu, its search view and the text's highlight
 * spans. The tests cover the title and text, leaving by the back arrow, and search counting and
 * stepping through matches. They also check that the day/night menu item swaps colours and stores
 * the mode in the activity's own preferences, where a later book picks it up.
 */
package com.raltaria.hammadi;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BookActivityTest {

    /**
     * Idles the main looper first, so work queued during setup has run before the toolbar's menu
     * is read.
     */
    private static Menu menu(BookActivity book) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) book.findViewById(R.id.my_toolbar)).getMenu();
    }

    private static SearchView searchView(BookActivity book) {
        return (SearchView) menu(book).findItem(R.id.action_search).getActionView();
    }

    /**
     * Passing true submits the query as well as setting it, which fires the search view's submit
     * listener.
     */
    private static void submit(BookActivity book, String query) {
        searchView(book).setQuery(query, true);
    }

    /**
     * Clicks every ImageButton among the toolbar's children; the navigation arrow is one of them.
     */
    private static void tapBackArrow(BookActivity book) {
        Toolbar toolbar = book.findViewById(R.id.my_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Counts BackgroundColorSpan marks over the whole text; the cast needs the view's text to be a
     * Spanned.
     */
    private static int highlights(BookActivity book) {
        Spanned text = (Spanned) ((TextView) book.findViewById(R.id.livroView)).getText();
        return text.getSpans(0, text.length(), BackgroundColorSpan.class).length;
    }

    /**
     * Compares resolved colour ints, and needs the scroll view's background to be a ColorDrawable.
     */
    private static void assertColours(BookActivity book, int font, int background) {
        assertEquals(book.getColor(font), ((TextView) book.findViewById(R.id.livroView)).getCurrentTextColor());
        assertEquals(book.getColor(background),
                ((ColorDrawable) book.findViewById(R.id.scrollView).getBackground()).getColor());
    }

    @Test
    public void bookShowsItsTitleAndTextAndGoesBack() {
        // Codex row 5 is Codex VI, and its book row 1 is tractate 2.
        BookActivity book = Screens.openBook(5, 1);
        assertEquals("The Thunder, Perfect Mind", book.getTitle());
        assertEquals("The Thunder, Perfect Mind\n\nThe Thunder, Perfect Mind is tractate 2 of Codex VI of the Nag Hammadi library.",
                ((TextView) book.findViewById(R.id.livroView)).getText().toString().trim());
        assertEquals(View.INVISIBLE, book.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, book.findViewById(R.id.scrollView).getVisibility());

        tapBackArrow(book);
        assertTrue(book.isFinishing());
    }

    @Test
    public void searchHighlightsCountsStepsAndClears() {
        BookActivity book = Screens.openBook(0, 0);
        submit(book, "apostle");
        assertEquals("2 results found.", ShadowToast.getTextOfLatestToast());
        assertEquals(2, highlights(book));

        // Resubmitting the same query steps through matches: after the first submit reports the
        // count, the next shows 2 of 2 and the one after wraps to 1 of 2.
        submit(book, "apostle");
        assertEquals("2 of 2", ShadowToast.getTextOfLatestToast());
        submit(book, "apostle");
        assertEquals("1 of 2", ShadowToast.getTextOfLatestToast());

        // Changing the text without submitting removes every highlight.
        searchView(book).setQuery("apostl", false);
        assertEquals(0, highlights(book));
    }

    @Test
    public void searchForAMissingWordFindsNothing() {
        BookActivity book = Screens.openBook(0, 0);
        submit(book, "sophia");
        assertEquals("0 results found.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, highlights(book));
    }

    @Test
    public void dayNightSwitchSwapsColoursAndSavesTheMode() {
        BookActivity book = Screens.openBook(0, 0);
        assertColours(book, R.color.colorFonteLight, R.color.colorFundoLight);
        menu(book).performIdentifierAction(R.id.daynight_switch, 0);
        assertColours(book, R.color.colorFonteDark, R.color.colorFundoDark);
        // The default of -1 tells an unset key apart from a stored 0 or 1.
        assertEquals(1, book.getPreferences(MODE_PRIVATE).getInt("modo", -1));

        menu(book).performIdentifierAction(R.id.daynight_switch, 0);
        assertColours(book, R.color.colorFonteLight, R.color.colorFundoLight);
        assertEquals(0, book.getPreferences(MODE_PRIVATE).getInt("modo", -1));
    }

    @Test
    public void nextBookOpensInTheSavedMode() {
        menu(Screens.openBook(0, 0)).performIdentifierAction(R.id.daynight_switch, 0);
        assertColours(Screens.openBook(1, 1), R.color.colorFonteDark, R.color.colorFundoDark);
    }
}
