/*
 * Shows a short toast with the given text using the application context.
 */
package app.util

import android.widget.Toast

import com.teltavik.completereader.App

/**
 * 弹出提示工具
 */
object ToastUtils {

    fun showToast(msg: String) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show()
    }
}
