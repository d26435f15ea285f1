/*
 * Declares the detail screen's requests. Results come back through the BookDetailView that the
 * base Presenter type attaches.
 */
package contract;

import com.teltavik.completereader.model.bean.db.GrShelfBook;

import base.BaseMvpActivity;

/**
 * 书籍详情 presenter
 */
public interface BookDetailPresenter extends BaseMvpActivity.Presenter<BookDetailView> {
    void refreshBookDetail(String bookId);

    void addToBookShelf(GrShelfBook book);

    void downloadBook(GrShelfBook book, boolean inShelf);
}
