/*
 * Switches an activity between normal, full-screen-layout, immersive and full-screen modes by
 * setting or clearing bits in the decor view's systemUiVisibility. Each enter method ORs its flag
 * set in. Each exit method clears only the bits it names, so other flags already set are kept.
 * setTransparentStatusBar builds on enterFullscreenLayout.
 */
package app.util

import android.app.Activity
import android.view.View

import androidx.core.content.ContextCompat

/**
 * 沉浸式处理工具类
 */
object ImmersiveUtils {

    private fun removeSystemUiFlags(activity: Activity, flags: Int) {
        val window = activity.window
        val decorView = window.decorView
        // Clears only the given bits: with LAYOUT_STABLE and HIDE_NAVIGATION set, removing
        // HIDE_NAVIGATION leaves LAYOUT_STABLE.
        decorView.systemUiVisibility = decorView.systemUiVisibility and flags.inv()
    }

    private fun addSystemUiFlags(activity: Activity, flags: Int) {
        val window = activity.window
        val decorView = window.decorView
        decorView.systemUiVisibility = decorView.systemUiVisibility or flags
    }

    fun enterFullscreenLayout(activity: Activity){
        addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    fun enterImmersiveMode(activity: Activity) {
        addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    fun enterFullscreen(activity: Activity) {
        addSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    fun exitImmersiveMode(activity: Activity) {
        // Clears every bit enterImmersiveMode sets, including LAYOUT_STABLE, which
        // enterFullscreenLayout and enterFullscreen also set.
        removeSystemUiFlags(activity, View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    fun exitLowProfile(activity: Activity) {
        removeSystemUiFlags(activity, View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    fun exitFullscreen(activity: Activity) {
        removeSystemUiFlags(activity, View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    /**
     * 设置状态栏全透明
     */
    fun setTransparentStatusBar(activity: Activity) {
        // The layout flags let content draw under the status bar, and the transparent color then
        // lets that content show through.
        enterFullscreenLayout(activity)
        activity.window.statusBarColor = ContextCompat.getColor(activity, android.R.color.transparent)
    }
}
