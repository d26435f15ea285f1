/*
 * Launches the app from the package's launcher intent, which must resolve to GrSplashActivity, and
 * checks the splash screen's countdown and its skip button. The computation scheduler is swapped
 * for a TestScheduler, so the countdown only moves when the test advances the clock. skipLabel
 * runs due actions and idles the main looper before reading the label. assertOpensMainOnce checks
 * that the main screen starts exactly once and that its intent can set up GrMainActivity.
 */
package com.teltavik.completereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.teltavik.completereader.activity.GrMainActivity;
import com.teltavik.completereader.activity.GrSplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * Starts the app as its host does: the launcher activity, then the main screen it opens.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Becomes the computation scheduler in setUp before the splash is built, so timers made in
     * onCreate run on it.
     */
    private final TestScheduler clock = new TestScheduler();
    private GrSplashActivity splash;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        TestSupport.startBookServer();
        TestSupport.attachProcessLifecycle();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(GrSplashActivity.class.getName(), launcher.getComponent().getClassName());
        splash = Robolectric.buildActivity(GrSplashActivity.class, launcher).setup().get();
    }

    private String skipLabel() {
        // Runs only the actions already due at the current virtual time, without moving the clock.
        clock.triggerActions();
        TestSupport.idleMain();
        return ((TextView) splash.findViewById(R.id.tv_skip)).getText().toString();
    }

    private void assertOpensMainOnce() {
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(GrMainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Three more virtual seconds must not start a second main screen, so the countdown stops
        // once the splash has opened it.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        TestSupport.idleMain();
        assertNull(shadowOf(splash).getNextStartedActivity());
        GrMainActivity activity = Robolectric.buildActivity(GrMainActivity.class, main).setup().get();
        System.out.println("Started " + activity.getSupportActionBar().getTitle());
    }

    @Test
    public void aRemarkAndACountdownThatOpensTheMainScreenAtOne() {
        String remark = ((TextView) splash.findViewById(R.id.tv_remark)).getText().toString();
        assertFalse(remark.isEmpty());
        // The remark must contain no full-width comma.
        assertFalse(remark.contains("，"));
        assertEquals("跳过 3", skipLabel());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("跳过 2", skipLabel());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The tick that brings the label to 1 opens the main screen right away, with no further
        // second of waiting.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertEquals("跳过 1", skipLabel());
        assertOpensMainOnce();
    }

    @Test
    public void skipOpensTheMainScreenAtOnce() {
        // The first tick runs before the click, so the skip happens after the label has been
        // shown.
        skipLabel();
        splash.findViewById(R.id.tv_skip).performClick();
        assertOpensMainOnce();
    }
}
