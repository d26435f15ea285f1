/*
 * Keeps three Preferences values: a launch count, the first launch time and a done flag. Each
 * show() raises the count, stamps the first launch once, and opens the dialog only when both
 * thresholds are met. Rate and never set the done flag, and later leaves it unset. The thresholds
 * and texts must be set before show().
 */
package util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.util.Preferences;

/**
 * Asks for a store rating once the app has been launched often enough over enough days. Every
 * show() counts one launch; the counts and the answer are kept in Preferences.
 */
public final class RateDialog {
    private static final String KEY_LAUNCHES = "rate_launches";
    private static final String KEY_FIRST_LAUNCH = "rate_first_launch";
    private static final String KEY_DONE = "rate_done";
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private final Activity activity;
    /**
     * Left at 0, both thresholds are met from the first counted launch.
     */
    private int minLaunches;
    private int minDays;
    private int title;
    private int message;
    private int rateNow;
    private int later;
    private int never;

    public RateDialog(Activity activity) {
        this.activity = activity;
    }

    public void setMinLaunches(int minLaunches) {
        this.minLaunches = minLaunches;
    }

    public void setMinDays(int minDays) {
        this.minDays = minDays;
    }

    /**
     * String resource ids of the title, the message and the three buttons.
     */
    public void setTexts(int title, int message, int rateNow, int later, int never) {
        this.title = title;
        this.message = message;
        this.rateNow = rateNow;
        this.later = later;
        this.never = never;
    }

    public void show() {
        Preferences preferences = Preferences.Companion.getInstance();
        // Once rated or refused for good, launches are no longer counted.
        if (preferences.getBoolean(KEY_DONE, false)) return;

        long now = System.currentTimeMillis();
        // The count is raised before the check, so the launch that shows the dialog counts too.
        // With minLaunches 3, the third show() can open it.
        int launches = preferences.getInt(KEY_LAUNCHES, 0) + 1;
        preferences.putInt(KEY_LAUNCHES, launches);
        long firstLaunch = preferences.getLong(KEY_FIRST_LAUNCH, 0L);
        // 0 means no stamp yet, so the first counted show() records now as the start.
        if (firstLaunch == 0L) {
            firstLaunch = now;
            preferences.putLong(KEY_FIRST_LAUNCH, now);
        }
        // Days are whole days by integer division. 47 hours after the first launch gives 1, so
        // minDays 2 still holds the dialog back.
        if (launches < minLaunches || (now - firstLaunch) / DAY_MILLIS < minDays) return;

        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(rateNow, (dialog, which) -> {
                    // The flag is set before the store opens, so the dialog stays away even if no
                    // app handles the link.
                    preferences.putBoolean(KEY_DONE, true);
                    openStorePage();
                })
                // Later only closes the dialog: the next launch asks again.
                .setNeutralButton(later, null)
                .setNegativeButton(never, (dialog, which) -> preferences.putBoolean(KEY_DONE, true))
                .show();
    }

    private void openStorePage() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // If no app can open the link, the failure is only logged and the user stays in the
            // app.
            e.printStackTrace();
        }
    }
}
