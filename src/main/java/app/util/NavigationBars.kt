package app.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

import com.teltavik.completereader.App

/**
 * Helper for the system navigation bar and display metrics.
 */
object NavigationBars {

    /**
     * get the height of the navigation bar.
     *
     * @param context [Context]
     * @return  the height the navigation bar.
     */
    fun getNavigationBarHeight(context: Context): Int {
        // Returns 0 when the platform defines no such dimen; otherwise the size is returned even
        // if no bar is shown.
        val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            // The id is looked up on the given context, but the size is read from the application
            // context's resources.
            App.getContext().resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * does it has navigation bar.
     *
     * @param context [Context]
     * @return true if current device has navigation bar else false
     */
    fun hasNavigationBar(context: Context): Boolean {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display = wm.defaultDisplay
        val realDisplayMetrics = DisplayMetrics()
        display.getRealMetrics(realDisplayMetrics)
        val realHeight = realDisplayMetrics.heightPixels
        val realWidth = realDisplayMetrics.widthPixels
        val displayMetrics = DisplayMetrics()
        display.getMetrics(displayMetrics)
        val displayHeight = displayMetrics.heightPixels
        val displayWidth = displayMetrics.widthPixels
        // Real metrics cover the whole display and plain metrics exclude system decorations, so a
        // gap on either axis counts as a bar, including a side bar in landscape.
        return realWidth - displayWidth > 0 || realHeight - displayHeight > 0
    }
}
