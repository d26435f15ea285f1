/*
 * Lists categories from BookRepository, with the category name as the title and its site on the
 * line below. A tap opens GrCategoryActivity with that category's gender, site and name.
 */
package com.teltavik.completereader.fragment;

import com.teltavik.completereader.activity.GrCategoryActivity;
import com.teltavik.completereader.model.bean.pack.GrCategoryPackage;

import java.util.List;

import io.reactivex.Single;
import repository.BookRepository;

/**
 * 分类: the server's categories; one opens its books.
 */
public class GrCategoryFragment extends BaseListFragment<GrCategoryPackage.Category> {
    public GrCategoryFragment() {
        super(GrCategoryPackage.Category::getCategory, category -> category.getSite());
    }

    @Override
    protected Single<List<GrCategoryPackage.Category>> loadItems() {
        return BookRepository.getInstance().getCategories();
    }

    @Override
    protected void onItemClick(GrCategoryPackage.Category category) {
        GrCategoryActivity.start(getActivity(), category.getGender(), category.getSite(), category.getCategory());
    }
}
