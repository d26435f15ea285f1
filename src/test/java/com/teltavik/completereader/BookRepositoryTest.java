/*
 * Exercises BookRepository directly against the local book server: book info, the chapter list, a
 * chapter's text, the per-category rank list cache, an unknown id, and the shelf and read-record
 * stores. Network calls return RxJava Singles; await subscribes and pumps the main looper until a
 * value or an error arrives. Singletons are reset before each test, so both stores start empty.
 */
package com.teltavik.completereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.teltavik.completereader.model.bean.db.GrBookChapter;
import com.teltavik.completereader.model.bean.db.GrShelfBook;
import com.teltavik.completereader.model.bean.pack.GrBookInfoPackage;
import com.teltavik.completereader.model.bean.pack.GrRankListPackage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.List;

import io.reactivex.Single;
import repository.BookRepository;

@RunWith(RobolectricTestRunner.class)
public class BookRepositoryTest {
    private BookRepository repository;

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startBookServer();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        repository = BookRepository.getInstance();
    }

    /** Waits for a request as the main thread would receive it. */
    private static <T> T await(Single<T> single) {
        // The lambdas write the outcome into a one-element array. An error is stored there as
        // well, so a failed request returns its Throwable cast to T, which
        // anUnknownBookEndsInAnError relies on.
        Object[] result = new Object[1];
        single.subscribe(value -> result[0] = value, error -> result[0] = error);
        // Up to 100 rounds of idling plus a 50 ms sleep, about five seconds in all. The sleep
        // gives the background thread time, and the idle runs the delivery on the main thread. If
        // nothing arrives, null is returned instead of failing here.
        for (int i = 0; i < 100 && result[0] == null; i++) {
            TestSupport.idleMain();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        @SuppressWarnings("unchecked") T value = (T) result[0];
        return value;
    }

    @Test
    public void readsABookItsChaptersAndAChaptersText() {
        GrBookInfoPackage.BookInfo book = await(repository.getBookInfo("1001"));
        assertEquals("云海问龙", book.getTitle());
        assertEquals("玄幻", book.getCategory());
        assertEquals(3, book.getChapter_num());

        List<GrBookChapter> chapters = await(repository.getChapters("1001"));
        assertEquals(3, chapters.size());
        GrBookChapter chapter = await(repository.getChapter("1001", 1));
        assertEquals(chapters.get(1).getTitle(), chapter.getTitle());
        assertTrue(chapter.getContent().length() > 20);
    }

    @Test
    public void aCategorysBooksAreReadOnceThenServedFromTheCache() {
        List<GrRankListPackage.BookInfo> books = await(repository.getRankList("玄幻", "shuyuan"));
        assertEquals(3, books.size());
        for (GrRankListPackage.BookInfo book : books) assertEquals("玄幻", book.getCategory());
        // assertSame rather than equals: the second call must hand back the very list instance
        // cached by the first call.
        assertSame(books, await(repository.getRankList("玄幻", "shuyuan")));
    }

    @Test
    public void anUnknownBookEndsInAnError() {
        Object answer = await(repository.getBookInfo("9999"));
        assertTrue(answer instanceof IOException);
    }

    @Test
    public void theShelfStoresAndListsBooksNewestFirst() {
        assertNull(repository.getShelfBook("1001"));
        // getShelfBook is null before any save. After two saves, 1004, the one saved later, comes
        // first.
        repository.saveShelfBook(new GrShelfBook("1001", "云海问龙", "a", "c", "玄幻", "shuyuan", "", 0));
        repository.saveShelfBook(new GrShelfBook("1004", "b", "a", "c", "都市", "bihai", "", 0));
        assertEquals("云海问龙", repository.getShelfBook("1001").getTitle());
        assertEquals("1004", repository.getShelfBooks().get(0).get_id());
        assertEquals(2, repository.getShelfBooks().size());
    }

    @Test
    public void readRecordsListTheLastReadFirst() {
        GrShelfBook first = new GrShelfBook("1001", "a", "a", "c", "玄幻", "shuyuan", "", 2);
        GrShelfBook second = new GrShelfBook("1005", "b", "a", "c", "言情", "bihai", "", 0);
        // Book 1001 is saved at 1000 and again at 3000, so it ends up newest although 1005 was
        // saved at 2000. The record is not duplicated, since there are two entries, and it keeps
        // the last chapter of 2 that was given in the constructor.
        repository.saveReadRecord(first, 1000L);
        repository.saveReadRecord(second, 2000L);
        repository.saveReadRecord(first, 3000L);
        List<GrShelfBook> records = repository.getReadRecords();
        assertEquals(2, records.size());
        assertEquals("1001", records.get(0).get_id());
        assertEquals(2, records.get(0).getLastChapter());
    }
}
