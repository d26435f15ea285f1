package com.teltavik.completereader.model.bean.db

import java.io.Serializable

/**
 * 书架上的书: one row of the shelf table; it travels between screens in an Intent extra.
 */
class GrShelfBook(
        var _id: String = "",
        var title: String = "",
        var author: String = "",
        var cover: String = "",
        var category: String = "",
        var site: String = "",
        var lastRead: String = ""
) : Serializable
