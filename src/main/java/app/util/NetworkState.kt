/*
 * Tells whether the device has an active network that reports itself available, using the
 * application context's ConnectivityManager.
 */
package app.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import com.teltavik.completereader.App

/**
 * 网络状态
 */
object NetworkState {

    /**
     * 获取活动网络信息
     */
    private fun getActiveNetworkInfo(): NetworkInfo? {
        val connManager = App.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connManager.activeNetworkInfo
    }

    /**
     * 当前活动网络是否可用
     * 注意：该信息不能准确说明可以进行网络通讯
     */
    fun isNetworkAvailable(): Boolean {
        val networkInfo = getActiveNetworkInfo()
        // With no active network the info is null, which counts as unavailable.
        return networkInfo != null && networkInfo.isAvailable
    }
}
