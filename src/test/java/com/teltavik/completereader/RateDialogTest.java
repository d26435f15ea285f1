/*
 * Tests the rating prompt by building a RateDialog with the same thresholds GrMainActivity uses
 * (three launches, six days) on an intro activity. Each launch() call counts as one app launch,
 * and "rate_first_launch" in Preferences is backdated to stand for days passing. The tests check
 * when the dialog first shows and what each of its three buttons does to later launches and
 * started activities. Preferences are cleared in setUp, so every test starts from a first launch.
 */
package com.teltavik.completereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;

import com.teltavik.completereader.activity.GrIntroActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import app.util.Preferences;
import util.RateDialog;
import util.ShowUtil;

@RunWith(RobolectricTestRunner.class)
public class RateDialogTest {
    /**
     * Hosts the dialog; the intents started by the rate and intro buttons are read from this
     * activity's shadow.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        activity = Robolectric.buildActivity(GrIntroActivity.class).setup().get();
    }

    /** One launch as GrMainActivity makes it: the dialog it shows, or null. */
    private AlertDialog launch() {
        // Without the reset, a launch that shows nothing would still return the previous launch's
        // dialog.
        ShadowAlertDialog.reset();
        RateDialog rateDialog = new RateDialog(activity);
        rateDialog.setMinLaunches(3);
        rateDialog.setMinDays(6);
        rateDialog.setTexts(R.string.gr_rate_title, R.string.gr_rate_us, R.string.gr_rate_now, R.string.gr_rate_later, R.string.gr_rate_never);
        rateDialog.show();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void firstLaunchDaysAgo(int days) {
        // The offset is days times 86,400,000 ms. The 24L makes the product a long; in int
        // arithmetic it would overflow beyond 24 days.
        Preferences.Companion.getInstance().putLong("rate_first_launch", System.currentTimeMillis() - days * 24L * 3600 * 1000);
    }

    /** Launches until the dialog shows on the third launch, six days after the first. */
    private AlertDialog reachDialog() {
        // Trace: launch 1 shows nothing; the first launch is then set six days back; launch 2
        // shows nothing with only two launches; launch 3 meets both limits and shows.
        assertNull(launch());
        firstLaunchDaysAgo(6);
        assertNull(launch());
        return launch();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling lets work the button posts to the main looper run before the test looks at
        // started activities.
        TestSupport.idleMain();
    }

    @Test
    public void rateDialogWaitsForSixDays() {
        assertNull(launch());
        // Five days is one short, so even the fourth launch, past the launch count, shows nothing.
        firstLaunchDaysAgo(5);
        assertNull(launch());
        assertNull(launch());
        assertNull(launch());
    }

    @Test
    public void rateDialogShowsOnTheThirdLaunchSixDaysOnAndLaterAsksAgain() {
        AlertDialog dialog = reachDialog();
        assertNotNull(dialog);
        assertEquals("给我们评分", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.gr_rate_us), shadowOf(dialog).getMessage().toString());
        assertEquals("去评分", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("以后再说", dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText().toString());
        assertEquals("不再提醒", dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // "Later" starts nothing, and the very next launch shows the dialog again, so it does not
        // restart the wait.
        click(dialog, AlertDialog.BUTTON_NEUTRAL);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNotNull(launch());
    }

    @Test
    public void neverStopsTheRateDialogForGood() {
        // "Never" starts nothing and no later launch shows the dialog.
        click(reachDialog(), AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(launch());
        assertNull(launch());
    }

    @Test
    public void rateNowOpensTheStorePageAndStopsAsking() {
        // Rating opens the store page for the app's package with ACTION_VIEW, and no later launch
        // shows the dialog.
        click(reachDialog(), AlertDialog.BUTTON_POSITIVE);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.teltavik.completereader", intent.getDataString());
        assertNull(launch());
    }

    @Test
    public void showOpensTheIntro() {
        ShowUtil.open(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GrIntroActivity.class.getName(), intent.getComponent().getClassName());
    }
}
