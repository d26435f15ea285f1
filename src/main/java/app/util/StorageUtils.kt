/*
 * Picks the app's cache directory, and measures, formats, creates and deletes files and folders.
 * getFileSize and deleteFile walk folders recursively, and createFile uses ensureDir to make
 * missing parents. deleteFile and createFile share the object's lock through @Synchronized, so a
 * delete and a create never run at the same time.
 */
package app.util

import android.os.Environment

import com.teltavik.completereader.App

import java.io.File
import java.io.IOException
import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * 存储空间管理
 */
object StorageUtils {

    /**
     * 获取缓存目录
     * 优先sdcard
     */
    fun getCachePath(): String = if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() || !Environment.isExternalStorageRemovable()) {
        // externalCacheDir may be null, and then the internal cache dir is used.
        val file: File = App.getContext().externalCacheDir ?: App.getContext().cacheDir
        file.path
    } else {
        App.getContext().cacheDir.path
    }

    /**
     * 计算文件或文件夹大小
     */
    fun getFileSize(file: File): Long {
        var size: Long = 0
        if (file.exists()) {
            if (file.isDirectory) {
                // A folder counts only its files' lengths, summed recursively.
                file.listFiles().forEach {
                    size += getFileSize(it)
                }
            } else
                size = file.length()
        }
        return size
    }

    /**
     * 格式化文件大小
     */
    fun formatSize(size: Long): String {
        if (size <= 0) return "0"

        val fileSizeUnits = arrayOf("b", "kb", "M", "G", "T")
        // The unit index is the whole part of the log base 1024. So 1536 gives 1, shown as "1.5
        // kb", and 1000 gives 0, shown as "1,000 b".
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()

        return DecimalFormat("#,##0.##")
                .format(size / 1024.0.pow(digitGroups.toDouble())) + " " + fileSizeUnits[digitGroups]
    }

    /**
     * 删除文件或目录
     */
    @Synchronized
    fun deleteFile(filePath: String) {
        val file = File(filePath)

        if (!file.exists()) {
            return
        }

        if (file.isDirectory) {
            // Children go first because java.io.File.delete fails on a non-empty folder.
            file.listFiles().forEach { deleteFile(it.path) }
        }

        file.delete()
    }

    /**
     * 确保存在这个目录：如果没有这个目录就创建一个
     *
     * @param filePath 文件路径
     * @return File
     */
    fun ensureDir(filePath: String): File {
        val file = File(filePath)
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * 创建一个文件
     *
     * @param filePath 文件路径
     * @return File
     */
    @Synchronized
    fun createFile(filePath: String): File {
        val file = File(filePath)
        try {
            if (!file.exists()) {
                ensureDir(file.parent)
                file.createNewFile()
            }
        } catch (e: IOException) {
            // An IOException is only printed; the File is still returned and may not exist on
            // disk.
            e.printStackTrace()
        }

        return file
    }
}
