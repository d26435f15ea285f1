/*
 * Builds paths to ".gr" cache files under the base cache path, creating them on demand, and checks
 * for or sums them.
 */
package app.util

import java.io.File

/**
 * 缓存目录/文件夹管理
 */
class CacheFiles {

    companion object {
        /**
         * 获取一个缓存文件
         * 带格式后缀
         */
        fun getCacheFile(folderName: String?, fileName: String?): File {
            // folderName follows the base path with no separator added, and a null name becomes
            // the text "null".
            return StorageUtils.createFile(
                    CachePaths.getBasePath() + folderName + File.separator + fileName + ".gr")
        }

        /**
         * 获取文件夹下所有文件的大小
         */
        fun getFolderSize(folderName: String): Long {
            val dir = StorageUtils.ensureDir(CachePaths.getBasePath() + folderName)
            return StorageUtils.getFileSize(dir)
        }

        /**
         * 判断是否存在该文件
         */
        fun hasCacheFile(folderName: String, fileName: String): Boolean {
            // Uses the same path as getCacheFile, but creates nothing.
            return File(CachePaths.getBasePath() + folderName + File.separator + fileName + ".gr").exists()
        }
    }
}
