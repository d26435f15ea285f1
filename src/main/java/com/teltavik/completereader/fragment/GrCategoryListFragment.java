/*
 * Lists one category's books with title and author on each row. The fragment has to be made
 * through newInstance, because loadItems reads the category and site from the arguments, and
 * requireArguments throws when there are none. A tap passes only the book's bid to the detail
 * screen.
 */
package com.teltavik.completereader.fragment;

import android.os.Bundle;

import com.teltavik.completereader.activity.GrBookDetailActivity;
import com.teltavik.completereader.model.bean.pack.GrRankListPackage;

import java.util.List;

import io.reactivex.Single;
import repository.BookRepository;

/**
 * The books of one category on one site; a book opens its detail.
 */
public class GrCategoryListFragment extends BaseListFragment<GrRankListPackage.BookInfo> {
    private static final String ARG_GENDER = "arg_gender";
    private static final String ARG_SITE = "arg_site";
    private static final String ARG_CATE = "arg_cate";

    /**
     * The public no-argument constructor lets the system recreate the fragment, and the arguments
     * set earlier are kept across that.
     */
    public GrCategoryListFragment() {
        super(GrRankListPackage.BookInfo::getTitle, GrRankListPackage.BookInfo::getAuthor);
    }

    public static GrCategoryListFragment newInstance(String gender, String site, String category) {
        Bundle args = new Bundle();
        args.putString(ARG_GENDER, gender);
        args.putString(ARG_SITE, site);
        args.putString(ARG_CATE, category);
        GrCategoryListFragment fragment = new GrCategoryListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Single<List<GrRankListPackage.BookInfo>> loadItems() {
        Bundle args = requireArguments();
        // The category goes first and the site second, the order in which getRankList takes them.
        return BookRepository.getInstance().getRankList(args.getString(ARG_CATE), args.getString(ARG_SITE));
    }

    @Override
    protected void onItemClick(GrRankListPackage.BookInfo book) {
        GrBookDetailActivity.start(getActivity(), book.getBid());
    }

    /**
     * An empty category says so, as a failed load does.
     */
    @Override
    protected void showItems(List<GrRankListPackage.BookInfo> books) {
        if (books.isEmpty()) {
            refreshLayout.showError();
            return;
        }
        super.showItems(books);
    }
}
