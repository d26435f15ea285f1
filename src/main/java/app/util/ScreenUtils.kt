/*
 * Converts dp and sp to pixels and reads status and navigation bar heights from framework
 * dimension resources, all through the application context's resources. The navigation bar height
 * is reported only when hasNavigationBar says the bar is shown.
 */
package app.util

import android.util.DisplayMetrics
import android.util.TypedValue

import com.teltavik.completereader.App

/**
 * 屏幕尺寸管理工具类
 */
object ScreenUtils {

    /**
     * 获取屏幕显示参数
     */
    private fun getDisplayMetrics(): DisplayMetrics {
        return App.getContext().resources.displayMetrics
    }

    /**
     * 获取是否存在NavigationBar
     */
    private fun hasNavigationBar(): Boolean {
        var hasNavBar = false
        val res = App.getContext().resources
        // Starts from the framework's config_showNavigationBar flag, and stays false if that
        // resource is absent.
        val resourceId = res.getIdentifier("config_showNavigationBar", "bool", "android")
        if (resourceId > 0) {
            hasNavBar = res.getBoolean(resourceId)
        }
        try {
            // The hidden SystemProperties class is reached by reflection. A qemu.hw.mainkeys value
            // of "1" forces no bar and "0" forces one; any other value keeps the resource result.
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val m = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) {
                hasNavBar = false
            } else if ("0" == navBarOverride) {
                hasNavBar = true
            }
        } catch (e: Exception) {
            // On any reflection failure the resource-based answer is returned.
            e.printStackTrace()
        }

        return hasNavBar
    }

    /**
     * dp——>px
     */
    fun dpToPx(dp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), getDisplayMetrics()).toInt()

    /**
     * sp——>px
     */
    fun spToPx(sp: Int): Int = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp.toFloat(), getDisplayMetrics()).toInt()

    /**
     * 获取当前设备虚拟导航栏（底部）高度
     */
    fun getNavigationBarHeight(): Int {
        val res = App.getContext().resources
        val resourceId = res.getIdentifier("navigation_bar_height", "dimen", "android")
        // Gives 0 when the dimen is missing or no bar is shown.
        return if (resourceId > 0 && hasNavigationBar()) res.getDimensionPixelSize(resourceId)
        else 0
    }

    /**
     * 获取当前设备状态栏高度
     */
    fun getStatusBarHeight(): Int {
        val res = App.getContext().resources
        val resourceId = res.getIdentifier("status_bar_height", "dimen", "android")
        return res.getDimensionPixelSize(resourceId)
    }
}
