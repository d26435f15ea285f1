/*
 * BookRepository.getCategories fills an array of Category from the server through Gson. The outer
 * class holds no state.
 */
package com.teltavik.completereader.model.bean.pack

/**
 * 分类: the server's categories, each a category name on one site for one gender.
 */
class GrCategoryPackage {

    class Category(
            var gender: String = "",
            var site: String = "",
            var category: String = ""
    )
}
