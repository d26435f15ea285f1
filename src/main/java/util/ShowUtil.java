/*
 * Starts GrIntroActivity from the given activity with a plain explicit intent, with no extras or
 * flags.
 */
package util;

import android.app.Activity;
import android.content.Intent;

import com.teltavik.completereader.activity.GrIntroActivity;

/**
 * Opens the introduction screen (the drawer's "show" entry).
 */
public final class ShowUtil {
    public static void open(Activity activity) {
        activity.startActivity(new Intent(activity, GrIntroActivity.class));
    }
}
