/*
 * Robolectric tests of the book detail screen against the local book server, which is opened by an
 * intent carrying "extra_bid". open builds and sets up the activity, then idles the main looper so
 * the repository's results reach the views before any assertion. text and recommended read back
 * what the views and the recommendation adapter hold. The tests cover the shown fields, the size
 * rule for recommendations, adding to the shelf, the hand-off to the reader and its read record,
 * the chapter list, sharing and an unknown id. The server starts once per class, and singletons
 * are reset before each test so shelf books and read records don't carry over.
 */
package com.teltavik.completereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.completereader.activity.GrBookDetailActivity;
import com.teltavik.completereader.activity.GrCategoryBooksActivity;
import com.teltavik.completereader.activity.GrReadActivity;
import com.teltavik.completereader.model.bean.pack.GrRankListPackage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import adapter.RecommendAdapter;
import app.util.Preferences;
import repository.BookRepository;

@RunWith(RobolectricTestRunner.class)
public class BookDetailTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startBookServer();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    /**
     * DownloadTest uses this too; the idle after setup is what delivers the loaded book, because
     * request results arrive on the main thread.
     */
    static GrBookDetailActivity open(String bookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrBookDetailActivity.class)
                .putExtra("extra_bid", bookId);
        GrBookDetailActivity activity = Robolectric.buildActivity(GrBookDetailActivity.class, intent).setup().get();
        TestSupport.idleMain();
        return activity;
    }

    /**
     * Casts the view to TextView, so an id of any other kind of view throws ClassCastException.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads the bids straight from the RecommendAdapter's items rather than from laid-out rows, so
     * it counts every item whatever the screen size.
     */
    private static List<String> recommended(GrBookDetailActivity activity) {
        RecyclerView list = activity.findViewById(R.id.rv_detail_recommend_books);
        List<String> bids = new ArrayList<>();
        for (GrRankListPackage.BookInfo book : ((RecommendAdapter) list.getAdapter()).getItems()) bids.add(book.getBid());
        return bids;
    }

    @Test
    public void showsTheBookAndItsRecommendationsWhichOpenTheirOwnDetail() {
        GrBookDetailActivity activity = open("1001");
        assertEquals("云海问龙", text(activity, R.id.tv_detail_title));
        assertEquals("玄幻", text(activity, R.id.tv_detail_category));
        assertEquals("最后更新 2026-11-02 08:30:00", text(activity, R.id.tv_detail_update));
        assertEquals("共3章", text(activity, R.id.tv_category_tips));
        assertFalse(text(activity, R.id.tv_detail_brief).isEmpty());
        List<String> bids = recommended(activity);
        assertEquals(2, bids.size());
        // The shown book itself is never among its own recommendations.
        assertFalse(bids.contains("1001"));

        RecyclerView list = activity.findViewById(R.id.rv_detail_recommend_books);
        // The RecyclerView has no window here, so it must be measured and laid out before
        // findViewHolderForAdapterPosition returns a holder for row 0.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(bids.get(0), next.getStringExtra("extra_bid"));
    }

    @Test
    public void theBookSurvivesRecreation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrBookDetailActivity.class)
                .putExtra("extra_bid", "1005");
        // The book id has to reach the rebuilt instance, so after recreating and idling the
        // category of book 1005 still shows.
        GrBookDetailActivity activity = Robolectric.buildActivity(GrBookDetailActivity.class, intent)
                .setup().recreate().get();
        TestSupport.idleMain();
        assertEquals("言情", text(activity, R.id.tv_detail_category));
    }

    @Test
    public void recommendationsShowEightFourOrAllWithoutTheBookItself() {
        GrBookDetailActivity activity = open("1001");
        // Each pair is {input size, expected count}, and item 0 is always the book itself. Traced:
        // 10 in leaves 9 others and 8 are shown; 6 in leaves 5 and 4 are shown; 4 in leaves 3 and
        // all 3 are shown.
        int[][] sizes = {{10, 8}, {6, 4}, {4, 3}};
        for (int[] size : sizes) {
            List<GrRankListPackage.BookInfo> books = new ArrayList<>();
            for (int i = 0; i < size[0]; i++) {
                GrRankListPackage.BookInfo book = new GrRankListPackage.BookInfo();
                book.setBid(i == 0 ? "1001" : "b" + i);
                books.add(book);
            }
            // Called three times on the same activity, so each call must replace the adapter's
            // items rather than append to them.
            activity.showRecommendBooks(books);
            assertEquals(size[1], recommended(activity).size());
            assertFalse(recommended(activity).contains("1001"));
        }
    }

    @Test
    public void addingToTheShelfStoresTheBookAndAReopenedDetailSaysSo() {
        GrBookDetailActivity activity = open("1001");
        // The click shelves the book, and idling lets the toast appear. A fresh activity for the
        // same id then reads the shelf state back from the repository, which changes both the add
        // and the read labels.
        activity.findViewById(R.id.tv_detail_add).performClick();
        TestSupport.idleMain();
        assertEquals("已加入书架", ShadowToast.getTextOfLatestToast());
        assertNotNull(BookRepository.getInstance().getShelfBook("1001"));

        GrBookDetailActivity reopened = open("1001");
        assertEquals("已加入", text(reopened, R.id.tv_detail_add));
        assertEquals("继续阅读", text(reopened, R.id.tv_detail_read));
    }

    @Test
    public void readOpensChapterZeroAndCountsForTheAds() throws Exception {
        GrBookDetailActivity activity = open("1001");
        activity.findViewById(R.id.tv_detail_read).performClick();
        // pageCounter is read from App by reflection; this single click takes it from 0 to 1.
        assertEquals(1, TestSupport.field(App.class, "pageCounter").get(RuntimeEnvironment.getApplication()));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, intent.getIntExtra("extra_jump_chapter", -1));

        // Building the reader from the detail screen's own intent checks the whole hand-off: the
        // shown text equals chapter 0 as the repository loads it, and the book becomes the first
        // read record.
        GrReadActivity reader = Robolectric.buildActivity(GrReadActivity.class, intent).setup().get();
        TestSupport.idleMain();
        assertEquals(BookRepository.getInstance().loadChapter("1001", 0).getContent(), text(reader, R.id.tv_read_content));
        assertEquals("1001", BookRepository.getInstance().getReadRecords().get(0).get_id());
        reader.finish();
        // The book was never shelved in this test, so the result reports it as not collected; the
        // default of true makes a missing extra fail.
        assertFalse(shadowOf(reader).getResultIntent().getBooleanExtra("result_is_collected", true));
    }

    @Test
    public void theChapterRowListsTheChaptersAndOneOpensTheReaderThere() {
        GrBookDetailActivity activity = open("1002");
        // The chapter row starts GrCategoryBooksActivity, which lists book 1002's four chapters.
        // The 2000-pixel layout makes room for row 2, and clicking it passes chapter index 2 to
        // the reader.
        activity.findViewById(R.id.ll_book_category).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(GrCategoryBooksActivity.class.getName(), intent.getComponent().getClassName());

        GrCategoryBooksActivity chapters = Robolectric.buildActivity(GrCategoryBooksActivity.class, intent).setup().get();
        TestSupport.idleMain();
        RecyclerView list = chapters.findViewById(R.id.rv_content);
        assertEquals(4, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(2, shadowOf(chapters).getNextStartedActivity().getIntExtra("extra_jump_chapter", -1));
    }

    @Test
    public void shareStartsATextChooserAndHoldsBackTheNextAd() {
        GrBookDetailActivity activity = open("1001");
        // The share click starts a chooser that wraps a text intent containing the bracketed
        // title. It also stores "NotShowAds" as "1"; the default of "0" makes an unset preference
        // fail.
        activity.findViewById(R.id.iv_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("《云海问龙》"));
        assertEquals("1", Preferences.Companion.getInstance().getString("NotShowAds", "0"));
    }

    @Test
    public void anUnknownBookShowsTheErrorWithoutTheBottomBar() {
        // Id 9999 is unknown to the server, so the bottom bar is gone; in rl_refresh, child 0 is
        // hidden and child 2, the error state, is shown.
        GrBookDetailActivity activity = open("9999");
        assertEquals(View.GONE, activity.findViewById(R.id.ll_bottom_operate).getVisibility());
        ViewGroup states = activity.findViewById(R.id.rl_refresh);
        assertEquals(View.GONE, states.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, states.getChildAt(2).getVisibility());
    }
}
