/*
 * BookRepository fills arrays of this BookInfo through Gson from the server's rank and books
 * answers. Unlike the detail form, it has no gender, update or chapter count, and no convert.
 */
package com.teltavik.completereader.model.bean.pack

/**
 * 书籍列表: a book as a list of books (a category's books, the discover list) shows it.
 */
class GrRankListPackage {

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
