package com.teltavik.completereader.model.bean.db

/**
 * 章节: a chapter of a book; content is filled only when one chapter is read.
 */
class GrBookChapter(
        var bookId: String = "",
        var index: Int = 0,
        var title: String = "",
        var content: String = ""
)
