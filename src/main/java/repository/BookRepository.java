/*
 * A singleton in front of two stores. One is HTTP GETs against a server base URL read from
 * resources, parsed with Gson. The other is a SQLite file with a shelf table and a read record
 * table. Server reads are wrapped by request into Singles that run on subscription, and three of
 * them check BookCache first and fill it after a fetch. The shelf and record methods are blocking
 * calls that share values and query, because both tables hold the same book columns and the record
 * table adds read_time.
 */
package repository;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.teltavik.completereader.App;
import com.teltavik.completereader.R;
import com.teltavik.completereader.model.bean.db.GrBookChapter;
import com.teltavik.completereader.model.bean.db.GrShelfBook;
import com.teltavik.completereader.model.bean.pack.GrBookInfoPackage;
import com.teltavik.completereader.model.bean.pack.GrCategoryPackage;
import com.teltavik.completereader.model.bean.pack.GrRankListPackage;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import app.util.BookCache;
import app.util.RxSchedulers;
import io.reactivex.Single;

/**
 * 书籍仓库: the book server's answers (through BookCache, so a second read is served from
 * memory) and the shelf and read record, kept in SQLite.
 */
public class BookRepository {
    /**
     * query reads these by index: 0 to 6 are the text fields and 7 is last_chapter as an int. The
     * order must match the GrShelfBook constructor.
     */
    private static final String[] BOOK_COLUMNS = {"_id", "title", "author", "cover", "category", "site", "last_read", "last_chapter"};
    private static BookRepository instance;

    private final String baseUrl;
    private final BookDbHelper dbHelper;
    private final Gson gson = new Gson();

    private BookRepository(Context context) {
        baseUrl = context.getString(R.string.gr_book_server);
        dbHelper = new BookDbHelper(context);
    }

    /**
     * synchronized, so two threads that arrive first cannot build two repositories over one
     * database file.
     */
    public static synchronized BookRepository getInstance() {
        if (instance == null) {
            instance = new BookRepository(App.getContext());
        }
        return instance;
    }

    /************************************** 书城 (server) ****************************************/

    public Single<GrBookInfoPackage.BookInfo> getBookInfo(String bookId) {
        return request(() -> {
            // A null from the cache counts as a miss. The fetched info is then stored under
            // bookId, so later calls skip the network.
            GrBookInfoPackage.BookInfo bookInfo = BookCache.Companion.getInstance().getBookInfo(bookId);
            if (bookInfo == null) {
                bookInfo = get("book/" + bookId, GrBookInfoPackage.BookInfo.class);
                BookCache.Companion.getInstance().putBookInfo(bookId, bookInfo);
            }
            return bookInfo;
        });
    }

    /**
     * The books of one category on one site.
     */
    public Single<List<GrRankListPackage.BookInfo>> getRankList(String category, String site) {
        return request(() -> {
            List<GrRankListPackage.BookInfo> books = BookCache.Companion.getInstance().getRankList(category, site);
            if (books == null) {
                // Both values are URI-encoded, so a category with spaces or Chinese characters
                // stays a single query value. The cache key stays the raw pair.
                books = Arrays.asList(get("rank?category=" + Uri.encode(category) + "&site=" + Uri.encode(site),
                        GrRankListPackage.BookInfo[].class));
                BookCache.Companion.getInstance().putRankList(category, site, books);
            }
            return books;
        });
    }

    public Single<List<GrBookChapter>> getChapters(String bookId) {
        return request(() -> {
            List<GrBookChapter> chapters = BookCache.Companion.getInstance().getChapters(bookId);
            if (chapters == null) {
                // Arrays.asList gives a fixed-size list backed by the parsed array, and that same
                // list is cached and handed to every later caller.
                chapters = Arrays.asList(get("book/" + bookId + "/chapters", GrBookChapter[].class));
                BookCache.Companion.getInstance().putChapters(bookId, chapters);
            }
            return chapters;
        });
    }

    /**
     * One chapter with its text, read on the calling thread (the download service's own).
     */
    public GrBookChapter loadChapter(String bookId, int index) throws IOException {
        // The index goes into the path, so chapter 3 of book b1 is fetched from baseUrl +
        // book/b1/chapters/3.
        return get("book/" + bookId + "/chapters/" + index, GrBookChapter.class);
    }

    public Single<GrBookChapter> getChapter(String bookId, int index) {
        // This is the same fetch as loadChapter, but deferred and scheduled. Chapters with their
        // text are never cached.
        return request(() -> loadChapter(bookId, index));
    }

    public Single<List<GrRankListPackage.BookInfo>> getBooks() {
        // Not cached, so every subscription asks the server again; getCategories behaves the same
        // way.
        return request(() -> Arrays.asList(get("books", GrRankListPackage.BookInfo[].class)));
    }

    public Single<List<GrCategoryPackage.Category>> getCategories() {
        return request(() -> Arrays.asList(get("categories", GrCategoryPackage.Category[].class)));
    }

    private <T> Single<T> request(Callable<T> call) {
        // fromCallable runs the call once for each subscription and turns a thrown IOException
        // into onError.
        return Single.fromCallable(call).compose(RxSchedulers.INSTANCE::applySchedulers);
    }

    /**
     * GETs baseUrl + path and gives the answer's "data"; any status but 200 is an error.
     */
    private <T> T get(String path, Class<T> type) throws IOException {
        // The path is appended with no separator, so baseUrl must end in a slash for the paths to
        // land under it.
        HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(path + ": HTTP " + connection.getResponseCode());
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                // getAsJsonObject throws unless the body is a JSON object. Only its data member is
                // converted to type, and the other members are ignored.
                return gson.fromJson(JsonParser.parseReader(reader).getAsJsonObject().get("data"), type);
            }
        } finally {
            // This runs after the reader is closed or after any throw, so the connection is
            // released on every path.
            connection.disconnect();
        }
    }

    /************************************** 书架 (shelf) *****************************************/

    /**
     * The book on the shelf, or null when it is not there.
     */
    public GrShelfBook getShelfBook(String bookId) {
        List<GrShelfBook> books = query(BookDbHelper.SHELF, "_id = ?", new String[]{bookId}, null);
        return books.isEmpty() ? null : books.get(0);
    }

    public void saveShelfBook(GrShelfBook book) {
        // CONFLICT_REPLACE deletes any row with the same _id and inserts a new one. A book saved
        // again therefore gets a new rowid and moves to the top of getShelfBooks.
        dbHelper.getWritableDatabase().insertWithOnConflict(BookDbHelper.SHELF, null, values(book),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The shelf, the book stored last first.
     */
    public List<GrShelfBook> getShelfBooks() {
        // rowid grows with each insert, so this order follows the time each book was last stored.
        return query(BookDbHelper.SHELF, null, null, "rowid DESC");
    }

    /********************************** 阅读记录 (read record) ***********************************/

    /**
     * Keeps one record a book: its chapter and time of the last read.
     */
    public void saveReadRecord(GrShelfBook book, long readTime) {
        ContentValues values = values(book);
        // read_time exists only in the record table, so it is added here rather than in values.
        values.put("read_time", readTime);
        dbHelper.getWritableDatabase().insertWithOnConflict(BookDbHelper.READ_RECORD, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The books read, the last read first.
     */
    public List<GrShelfBook> getReadRecords() {
        return query(BookDbHelper.READ_RECORD, null, null, "read_time DESC");
    }

    private ContentValues values(GrShelfBook book) {
        ContentValues values = new ContentValues();
        values.put("_id", book.get_id());
        values.put("title", book.getTitle());
        values.put("author", book.getAuthor());
        values.put("cover", book.getCover());
        values.put("category", book.getCategory());
        values.put("site", book.getSite());
        values.put("last_read", book.getLastRead());
        values.put("last_chapter", book.getLastChapter());
        return values;
    }

    /**
     * Always selects BOOK_COLUMNS, so read_time is used for sorting but never read back. An empty
     * table gives an empty list, not null.
     */
    private List<GrShelfBook> query(String table, String selection, String[] args, String orderBy) {
        List<GrShelfBook> books = new ArrayList<>();
        try (Cursor cursor = dbHelper.getReadableDatabase().query(table, BOOK_COLUMNS, selection, args,
                null, null, orderBy)) {
            while (cursor.moveToNext()) {
                books.add(new GrShelfBook(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
                        cursor.getInt(7)));
            }
        }
        return books;
    }

    private static class BookDbHelper extends SQLiteOpenHelper {
        static final String SHELF = "shelf_book";
        static final String READ_RECORD = "read_record";
        /**
         * The closing parenthesis is left off, so onCreate can append read_time for the record
         * table before closing it.
         */
        private static final String BOOK_TABLE_COLUMNS = "(_id TEXT PRIMARY KEY, title TEXT, author TEXT, "
                + "cover TEXT, category TEXT, site TEXT, last_read TEXT, last_chapter INTEGER";

        BookDbHelper(Context context) {
            // Opens books.db at version 1 with the default cursor factory. onCreate runs only when
            // the file is first created.
            super(context, "books.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE " + SHELF + BOOK_TABLE_COLUMNS + ")");
            db.execSQL("CREATE TABLE " + READ_RECORD + BOOK_TABLE_COLUMNS + ", read_time INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }
}
