/*
 * Holds a book's detail as parsed from the server's answer. It also turns that detail into a shelf
 * row that starts out unread.
 */
package com.teltavik.completereader.model.bean.pack

import com.teltavik.completereader.model.bean.db.GrShelfBook

/**
 * 书籍详情: a book as the server describes it.
 */
class GrBookInfoPackage {

    class BookInfo(
            var bid: String = "",
            var title: String = "",
            var author: String = "",
            var cover: String = "",
            var category: String = "",
            var site: String = "",
            var gender: String = "",
            var update: String = "",
            var intro: String = "",
            var chapter_num: Int = 0
    ) {
        /**
         * Passes the six shared fields in constructor order, so lastRead stays empty and
         * lastChapter stays 0. gender, update, intro and chapter_num are left behind.
         */
        fun convert(): GrShelfBook = GrShelfBook(bid, title, author, cover, category, site)
    }
}
