/*
 * Sits between BookDetailView and BookRepository and keeps every subscription in one
 * CompositeDisposable, which detachView disposes so that no result arrives afterwards.
 * refreshBookDetail chains two requests: the detail is shown as soon as it arrives, and its
 * category and site then choose the recommendation list. The shelf save runs through the app's
 * schedulers. downloadBook posts a GrDownloadTask on RxBus.
 */
package presenter;

import com.teltavik.completereader.model.bean.db.GrDownloadTask;
import com.teltavik.completereader.model.bean.db.GrShelfBook;

import java.util.ArrayList;
import java.util.Objects;

import app.util.RxBus;
import app.util.RxSchedulers;
import contract.BookDetailPresenter;
import contract.BookDetailView;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import repository.BookRepository;

/**
 * 书籍详情: the book, then the books of its category and site as recommendations; the shelf and
 * the download of a book.
 */
public class BookDetailPresenterImpl implements BookDetailPresenter {
    private final CompositeDisposable disposables = new CompositeDisposable();
    private BookDetailView view;

    @Override
    public void attachView(BookDetailView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // A disposed CompositeDisposable disposes anything added to it later at once, so requests
        // made after detaching never run.
        disposables.dispose();
        view = null;
    }

    @Override
    public void refreshBookDetail(String bookId) {
        BookRepository repository = BookRepository.getInstance();
        disposables.add(repository.getBookInfo(bookId)
                .flatMap(bookInfo -> {
                    // If getRankList fails after this point, the book info stays shown and the
                    // error callback still fires.
                    view.showBookInfo(bookInfo);
                    return repository.getRankList(bookInfo.getCategory(), bookInfo.getSite());
                })
                .subscribe(books -> {
                    // A copy, since the view shuffles and trims it and the cache keeps the list.
                    view.showRecommendBooks(new ArrayList<>(books));
                    view.complete();
                }, error -> view.showError()));
    }

    @Override
    public void addToBookShelf(GrShelfBook book) {
        view.showAddingShelf();
        // fromCallable defers the SQLite write until subscription, and applySchedulers picks the
        // threads it runs on.
        disposables.add(Single.fromCallable(() -> {
                    BookRepository.getInstance().saveShelfBook(book);
                    return book;
                })
                .compose(RxSchedulers.INSTANCE::applySchedulers)
                .subscribe(saved -> view.onAddShelfSuccess(), error -> view.onAddShelfError()));
    }

    /**
     * Stores the book when it is not on the shelf yet, then hands its task to GrDownloadService.
     */
    @Override
    public void downloadBook(GrShelfBook book, boolean inShelf) {
        if (!inShelf) {
            BookRepository.getInstance().saveShelfBook(book);
        }
        // taskName and bookId are both the book id. status starts at 2 (waiting), and the chapter
        // counters start at 0, from the task's defaults.
        GrDownloadTask task = new GrDownloadTask();
        task.setTaskName(book.get_id());
        task.setBookId(book.get_id());
        task.setTitle(book.getTitle());
        Objects.requireNonNull(RxBus.Companion.getInstance()).post(task);
    }
}
