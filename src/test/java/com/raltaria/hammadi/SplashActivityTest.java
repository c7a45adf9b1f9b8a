/*
 * Tests the launch screen: resetting the "contadorLista" counter, the status bar colour, and
 * opening MainActivity only after two seconds. They also check that the "aberto" launch count
 * returns to 0 from 1000, and that an available consent form still leads to exactly one start of
 * MainActivity. ConsentInformation keeps formAvailable and status in static fields that every test
 * shares, so the @After method restores them.
 */
package com.raltaria.hammadi;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import java.time.Duration;

import com.google.android.ump.ConsentInformation;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @After
    public void noConsentForm() {
        ConsentInformation.formAvailable = false;
        ConsentInformation.status = ConsentInformation.ConsentStatus.NOT_REQUIRED;
    }

    @Test
    public void launchResetsTheBookCounterAndOpensTheCodexListAfterTwoSeconds() {
        // The counter is seeded with 3 so the reset to 0 on launch shows.
        app.getSharedPreferences("contadorLista", MODE_PRIVATE).edit().putInt("id", 3).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals(0, app.getSharedPreferences("contadorLista", MODE_PRIVATE).getInt("id", -1));
        assertEquals(app.getColor(R.color.colorFundoSplash), splash.getWindow().getStatusBarColor());
        // Idling in two one-second steps shows that nothing starts before two seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Starting from an unset "aberto" (read as -1 by default), one launch stores 1.
        assertEquals(1, splash.getPreferences(MODE_PRIVATE).getInt("aberto", -1));
    }

    @Test
    public void launchCountGoesBackToZeroPastAThousand() {
        // Activity.getPreferences names its file after the local class name, which is
        // SplashActivity's simple name here, so this handle sees the same "aberto".
        SharedPreferences launches = app.getSharedPreferences(SplashActivity.class.getSimpleName(), MODE_PRIVATE);
        // Seeded at 1000, one launch leaves 0.
        launches.edit().putInt("aberto", 1000).commit();
        Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, launches.getInt("aberto", -1));
    }

    @Test
    public void consentFormThatNeedsNoShowingStillOpensTheCodexListOnce() {
        // With a form available, loading succeeds and showing the form sets the status to OBTAINED
        // before dismissing it.
        ConsentInformation.formAvailable = true;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The first call already took the one intent, so null here means MainActivity was not
        // started a second time.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
