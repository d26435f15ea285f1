/*
 * Lists books from BookRepository's getBooks, showing each title and, below it, the author and
 * category joined by two spaces. The list reloads on every resume, and a tap opens
 * GrBookDetailActivity by the book's bid.
 */
package com.teltavik.completereader.fragment;

import com.teltavik.completereader.activity.GrBookDetailActivity;
import com.teltavik.completereader.model.bean.pack.GrRankListPackage;

import java.util.List;

import io.reactivex.Single;
import repository.BookRepository;

/**
 * 发现: the server's books; a book opens its detail.
 */
public class GrDiscoverFragment extends BaseListFragment<GrRankListPackage.BookInfo> {
    public GrDiscoverFragment() {
        super(GrRankListPackage.BookInfo::getTitle, book -> book.getAuthor() + "  " + book.getCategory());
    }

    @Override
    protected Single<List<GrRankListPackage.BookInfo>> loadItems() {
        return BookRepository.getInstance().getBooks();
    }

    @Override
    protected void onItemClick(GrRankListPackage.BookInfo book) {
        GrBookDetailActivity.start(getActivity(), book.getBid());
    }
}
