/*
 * Keeps book details, chapter lists and rank lists in memory for the life of the process, behind
 * one lazily created instance. Getters return null on a miss, so callers can load the data and put
 * it back under the same key. Nothing is evicted, and the maps have no locking of their own.
 */
package app.util

import android.text.TextUtils

import com.teltavik.completereader.model.bean.db.GrBookChapter
import com.teltavik.completereader.model.bean.pack.GrBookInfoPackage
import com.teltavik.completereader.model.bean.pack.GrRankListPackage

/**
 * 书籍详情的临时缓存（内存）
 */
class BookCache {

    private val chapterCache = HashMap<String, List<GrBookChapter>>()
    private val bookInfoCache = HashMap<String, GrBookInfoPackage.BookInfo>()
    private val rankListCache = HashMap<String, List<GrRankListPackage.BookInfo>>()

    companion object {
        // Volatile makes the double-checked lock below hand other threads a fully built instance.
        @Volatile
        private var instance: BookCache? = null

        // The first check skips the lock once the instance exists. The second check, inside the
        // lock, stops two threads racing on the first call from creating two instances.
        fun getInstance(): BookCache? {
            if (instance == null) {
                synchronized(BookCache::class.java) {
                    if (instance == null) {
                        instance = BookCache()
                    }
                }
            }
            return instance
        }
    }

    fun getBookInfo(bookId: String): GrBookInfoPackage.BookInfo? {
        // An empty bookId always misses here, even though putBookInfo accepts one.
        if (!TextUtils.isEmpty(bookId) && bookInfoCache.containsKey(bookId)) {
            return bookInfoCache[bookId]
        }
        return null
    }

    fun getChapters(bookId: String): List<GrBookChapter>? {
        if (!TextUtils.isEmpty(bookId) && chapterCache.containsKey(bookId)) {
            return chapterCache[bookId]
        }
        return null
    }

    fun getRankList(cate: String, site: String): List<GrRankListPackage.BookInfo>? {
        // The key joins category and site with an underscore, so "a" and "b" give "a_b";
        // putRankList builds the key the same way.
        var key = "${cate}_${site}"
        if (rankListCache.containsKey(key)) {
            return rankListCache[key]
        }
        return null
    }

    fun putBookInfo(bookId: String, data: GrBookInfoPackage.BookInfo) {
        bookInfoCache[bookId] = data
    }

    fun putChapters(bookId: String, data: List<GrBookChapter>) {
        chapterCache[bookId] = data
    }

    fun putRankList(cate:String,site:String,data:List<GrRankListPackage.BookInfo>){
        var key = "${cate}_${site}"
        rankListCache[key] = data
    }
}
