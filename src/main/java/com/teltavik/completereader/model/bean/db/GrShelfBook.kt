package com.teltavik.completereader.model.bean.db

import java.io.Serializable

/**
 * 书架上的书: a row of the shelf (and of the read record, with the chapter last read); it travels
 * between screens in an Intent extra.
 */
class GrShelfBook(
        var _id: String = "",
        var title: String = "",
        var author: String = "",
        var cover: String = "",
        var category: String = "",
        var site: String = "",
        var lastRead: String = "",
        var lastChapter: Int = 0
) : Serializable
