/*
 * Colours an activity's status bar. The window must draw its system bar backgrounds for
 * setStatusBarColor to show, so that flag is added first.
 */
package util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public final class StatusBarHelper {
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
