package com.teltavik.completereader.model.bean.pack

/**
 * 书籍列表: the server's answer for a list of books (a category's books, the discover list).
 */
class GrRankListPackage(var data: List<BookInfo>? = null) {

    class BookInfo(
            var bid: String = "",
            var title: String = "",
            var author: String = "",
            var cover: String = "",
            var category: String = "",
            var site: String = "",
            var intro: String = ""
    )
}
