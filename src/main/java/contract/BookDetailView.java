/*
 * Receives BookDetailPresenterImpl's results. A refresh gives the book info, then the
 * recommendations and complete, or showError if either request fails. A shelf save gives
 * showAddingShelf followed by success or error.
 */
package contract;

import com.teltavik.completereader.model.bean.pack.GrBookInfoPackage;
import com.teltavik.completereader.model.bean.pack.GrRankListPackage;

import java.util.List;

/**
 * 书籍详情 view
 */
public interface BookDetailView {
    void showBookInfo(GrBookInfoPackage.BookInfo bookInfo);

    void showRecommendBooks(List<GrRankListPackage.BookInfo> recommendBookList);

    void showAddingShelf();

    void onAddShelfSuccess();

    void onAddShelfError();

    void showError();

    void complete();
}
