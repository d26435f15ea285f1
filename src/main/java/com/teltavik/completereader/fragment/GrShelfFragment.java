/*
 * Lists the shelf's books with title and author. A tap opens GrReadActivity with the shelf flag
 * set and the book's last chapter.
 */
package com.teltavik.completereader.fragment;

import com.teltavik.completereader.activity.GrReadActivity;
import com.teltavik.completereader.model.bean.db.GrShelfBook;

import java.util.List;

import app.util.RxSchedulers;
import io.reactivex.Single;
import repository.BookRepository;

/**
 * 书架: the shelf's books, the one stored last first; a book opens the reader where it was left.
 */
public class GrShelfFragment extends BaseListFragment<GrShelfBook> {
    public GrShelfFragment() {
        super(GrShelfBook::getTitle, GrShelfBook::getAuthor);
    }

    @Override
    protected Single<List<GrShelfBook>> loadItems() {
        // getShelfBooks returns a plain list, so it is wrapped in a Single that BaseListFragment
        // can subscribe to. fromCallable defers the call to each subscription, so every resume
        // reads the shelf again.
        return Single.fromCallable(() -> BookRepository.getInstance().getShelfBooks())
                .compose(RxSchedulers.INSTANCE::applySchedulers);
    }

    @Override
    protected void onItemClick(GrShelfBook book) {
        GrReadActivity.start(getActivity(), book, true, book.getLastChapter());
    }
}
