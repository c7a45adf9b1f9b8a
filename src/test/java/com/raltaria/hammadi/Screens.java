/*
 * Each step starts with a fresh MainActivity, taps a row, takes the intent it started and builds
 * the next activity from it. A screen's test can therefore use only the same row positions a user
 * would tap.
 */
package com.raltaria.hammadi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;

// Drives the screens the way the app joins them: each is opened from the intent that the one before started.
final class Screens {

    private Screens() {}

    static <T extends Activity> T open(Class<T> activity, Intent intent) {
        // Checks that the intent targets the expected class before building, so a tap that starts
        // another screen fails here.
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /**
     * Clicks through the ListView's shadow; Robolectric's getNextStartedActivity removes the
     * intent it returns, or gives null if nothing started.
     */
    static Intent tapRow(Activity activity, int row) {
        ListView list = activity.findViewById(R.id.listView);
        shadowOf(list).performItemClick(row);
        return shadowOf(activity).getNextStartedActivity();
    }

    static CodexActivity openCodex(int row) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        return open(CodexActivity.class, tapRow(main, row));
    }

    static BookActivity openBook(int codexRow, int bookRow) {
        return open(BookActivity.class, tapRow(openCodex(codexRow), bookRow));
    }
}
