/*
 * Reports and clears the Glide image cache. The size is summed over the parent folder of Glide's
 * photo cache dir and then formatted, and clearing runs on a new thread.
 */
package app.util

import android.content.Context

import com.bumptech.glide.Glide

import java.io.File
import java.text.DecimalFormat

/**
 * 通用缓存管理
 */
object CacheManager {

    /**
     * 格式化单位
     */
    private fun formatSize(size: Double): String {
        val kb = 1024.0
        val mb = kb * 1024.0
        val gb = mb * 1024.0
        val decimalFormat = DecimalFormat("#.00")
        return when {
            // Picks the largest unit the size reaches, so 1536.0 gives 1.5 KB, printed as
            // "1.50KB". Below 1024 the raw double prints, as "512.0B".
            size / gb >= 1 -> decimalFormat.format(size / gb) + "GB"
            size / mb >= 1 -> decimalFormat.format(size / mb) + "MB"
            size / kb >= 1 -> decimalFormat.format(size / kb) + "KB"
            else -> "${size}B"
        }
    }

    private fun clearDiskCache(context: Context) {
        Glide.get(context).clearDiskCache()
    }

    /**
     * 递归求取目录大小
     */
    private fun getDirSize(dir: File?): Long {
        if (dir == null) return 0
        if (!dir.isDirectory) return 0
        var dirSize: Long = 0
        dir.listFiles().forEach {
            if (it.isFile) {
                dirSize += it.length()
            } else if (it.isDirectory) {
                // A subfolder adds both its own reported length and, recursively, its contents.
                dirSize += it.length()
                dirSize += getDirSize(it) // 递归调用继续统计
            }
        }
        return dirSize
    }

    fun clearCache(context: Context) {
        // Glide's clearDiskCache must not run on the main thread, so it runs on a plain background
        // thread. Callers get no signal when it finishes.
        Thread(Runnable { clearDiskCache(context) }).start()
    }

    fun getCacheSize(context: Context): String {
        val cacheDir = Glide.getPhotoCacheDir(context) ?: return "0B"
        return formatSize(getDirSize(cacheDir.parentFile).toDouble())
    }
}
