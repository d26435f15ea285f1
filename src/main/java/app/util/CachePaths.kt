package app.util

import java.io.File

/**
 * 缓存路径
 */
object CachePaths {

    /**
     * The books' cache folder under the cache path, ending with a separator.
     */
    fun getBasePath(): String = StorageUtils.getCachePath() + File.separator + "book" + File.separator
}
