/*
 * Robolectric tests for the app-wide interstitial ad: each test starts the intro activity, calls
 * App.onAdTriggered a set number of times and checks ShadowDialog for a showing ad dialog. setUp
 * resets the shared singletons and sets App's static skipFirstForeground flag before fetching the
 * application. It then drains the main looper so the start-up ad load has landed before any
 * trigger. The tests cover the eight-trigger rhythm, the "NotShowAds" preference, a missing
 * network and the process coming back to the foreground.
 */
package com.teltavik.completereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.teltavik.completereader.activity.GrIntroActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.util.Preferences;

@RunWith(RobolectricTestRunner.class)
public class AppAdsTest {
    private App app;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        // skipFirstForeground is a static field, so Field.set gets null as its receiver; the
        // foreground test attaches the process lifecycle on its own.
        TestSupport.field(App.class, "skipFirstForeground").set(null, true);
        app = (App) RuntimeEnvironment.getApplication();
        // The interstitial requested at start-up arrives on the main thread.
        TestSupport.idleMain();
    }

    private ActivityController<GrIntroActivity> startActivity() {
        return Robolectric.buildActivity(GrIntroActivity.class).setup();
    }

    /**
     * Fires the ad trigger the given number of times in a row; zero fires nothing.
     */
    private void trigger(int times) {
        for (int i = 0; i < times; i++) app.onAdTriggered();
    }

    @Test
    public void everyEighthTriggerShowsTheAdAndDismissalLoadsTheNext() {
        startActivity();
        // Seven triggers leave no dialog at all, so it is the eighth trigger that shows the ad,
        // not an earlier one.
        trigger(7);
        assertNull(ShadowDialog.getLatestDialog());
        trigger(1);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertEquals(true, ad.isShowing());

        // Idling after the dismissal lets the next ad load arrive on the main thread before the
        // next eight triggers. assertNotSame then proves that a new dialog was built, not the old
        // one shown again.
        ad.dismiss();
        TestSupport.idleMain();
        trigger(8);
        assertNotSame(ad, ShadowDialog.getLatestDialog());
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void notShowAdsHoldsBackExactlyOneAttemptAndAClickSetsIt() {
        startActivity();
        // With "1" stored, the next due attempt shows nothing and writes "0" back; the following
        // eight triggers show the ad.
        Preferences.Companion.getInstance().putString("NotShowAds", "1");
        trigger(8);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("0", Preferences.Companion.getInstance().getString("NotShowAds", ""));

        trigger(8);
        Dialog ad = ShadowDialog.getLatestDialog();
        ((ViewGroup) ad.findViewById(android.R.id.content)).getChildAt(0).performClick();
        // Clicking the first child of the ad's content view writes "1" again.
        assertEquals("1", Preferences.Companion.getInstance().getString("NotShowAds", ""));
    }

    @Test
    public void noNetworkHoldsTheAdBack() {
        startActivity();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info means no connection, so the eighth trigger shows no dialog.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        trigger(8);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void returningToTheForegroundShowsTheAdButTheColdStartDoesNot() throws Exception {
        // With the process lifecycle attached, the first setup is the cold start and must show no
        // ad.
        TestSupport.attachProcessLifecycle();
        ActivityController<GrIntroActivity> first = startActivity();
        assertNull(ShadowDialog.getLatestDialog());

        first.pause().stop();
        // Moves the main looper's clock on by one second so delayed lifecycle messages run before
        // the activity restarts; only the restart shows the ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        first.start().resume();
        assertEquals(true, ShadowDialog.getLatestDialog().isShowing());
    }
}
