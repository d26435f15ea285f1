/*
 * Robolectric tests of the category screen and the read-record screen, which both show books in
 * the rv_content list through a SimpleListAdapter. open goes through GrCategoryActivity.start from
 * a plain activity and then builds the screen from the intent that start produced, so the tests
 * use exactly the extras start writes. list lays the RecyclerView out before rows are read or
 * clicked. bid reads an item's id whether the adapter holds shelf books or rank-list books.
 */
package com.teltavik.completereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.completereader.activity.GrCategoryActivity;
import com.teltavik.completereader.activity.GrReadActivity;
import com.teltavik.completereader.activity.GrReadRecordActivity;
import com.teltavik.completereader.model.bean.db.GrShelfBook;
import com.teltavik.completereader.model.bean.pack.GrRankListPackage;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import adapter.SimpleListAdapter;
import repository.BookRepository;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {
    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startBookServer();
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    private static ActivityController<GrCategoryActivity> open(String site, String category) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        GrCategoryActivity.start(from, "male", site, category);
        // Takes the intent that start launched; the category screen is then built from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        ActivityController<GrCategoryActivity> controller = Robolectric.buildActivity(GrCategoryActivity.class, intent).setup();
        TestSupport.idleMain();
        return controller;
    }

    /** The list laid out, so that its rows can be clicked. */
    private static RecyclerView list(Activity activity) {
        // Measures and lays out again on every call, so each later read or click works on current
        // rows.
        RecyclerView list = activity.findViewById(R.id.rv_content);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String bid(Activity activity, int position) {
        Object item = ((SimpleListAdapter<?>) list(activity).getAdapter()).getItem(position);
        // Read-record rows hold GrShelfBook and category rows hold rank-list BookInfo; any other
        // item type throws ClassCastException.
        return item instanceof GrShelfBook ? ((GrShelfBook) item).get_id() : ((GrRankListPackage.BookInfo) item).getBid();
    }

    @Test
    public void aCategoryShowsItsTitleAndBooksUnderAHiddenTabAndABookOpensItsDetail() {
        GrCategoryActivity activity = open("shuyuan", "玄幻").get();
        assertEquals("玄幻", activity.getSupportActionBar().getTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.tab_tl_indicator).getVisibility());
        assertEquals(3, list(activity).getAdapter().getItemCount());

        // Row 1 of the three books in this category at shuyuan is 1002, so the rows keep the
        // server's order.
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("1002", shadowOf(activity).getNextStartedActivity().getStringExtra("extra_bid"));

        // A second category in the same test checks that results depend on both site and category
        // rather than on the first list.
        GrCategoryActivity other = open("bihai", "言情").get();
        assertEquals("言情", other.getSupportActionBar().getTitle().toString());
        assertEquals(1, list(other).getAdapter().getItemCount());
        assertEquals("1005", bid(other, 0));
    }

    @Test
    public void recreationKeepsTheCategory() {
        ActivityController<GrCategoryActivity> controller = open("bihai", "都市");
        // After recreating and idling, the title and the single row still match the bihai/都市
        // request from the intent.
        controller.recreate();
        TestSupport.idleMain();
        GrCategoryActivity activity = controller.get();
        assertEquals("都市", activity.getSupportActionBar().getTitle().toString());
        assertEquals(1, list(activity).getAdapter().getItemCount());
        assertEquals("1004", bid(activity, 0));
    }

    @Test
    public void aCategoryWithoutBooksShowsTheError() {
        // bihai has no books in this category, so child 0 of rl_refresh is hidden and child 2, the
        // error state, is shown.
        ViewGroup states = open("bihai", "玄幻").get().findViewById(R.id.rl_refresh);
        assertEquals(View.GONE, states.getChildAt(0).getVisibility());
        assertEquals(View.VISIBLE, states.getChildAt(2).getVisibility());
    }

    private static void read(GrShelfBook book, int chapter) {
        // Setting up a reader with a book and a chapter records the read; idling lets the reader
        // finish loading.
        Robolectric.buildActivity(GrReadActivity.class, new Intent().putExtra("extra_book", book)
                .putExtra("extra_jump_chapter", chapter)).setup();
        TestSupport.idleMain();
    }

    @Test
    public void theReadRecordListsTheLastReadFirstAndOpensTheReaderThere() throws Exception {
        GrShelfBook first = new GrShelfBook("1001", "云海问龙", "林东风", "", "玄幻", "shuyuan", "", 0);
        BookRepository.getInstance().saveShelfBook(first);
        read(first, 0);
        // The short sleep keeps the two reads at different times, so their order in the record
        // list is fixed.
        Thread.sleep(5);
        read(new GrShelfBook("1005", "雨后的花店", "苏晚晴", "", "言情", "bihai", "", 0), 2);

        GrReadRecordActivity records = Robolectric.buildActivity(GrReadRecordActivity.class).setup().get();
        assertEquals("阅读记录", records.getSupportActionBar().getTitle().toString());
        assertEquals(2, list(records).getAdapter().getItemCount());
        assertEquals("1005", bid(records, 0));
        assertEquals("1001", bid(records, 1));

        // Clicking the newest record reopens the reader at its saved chapter 2 as not collected,
        // since 1005 was never shelved. The older 1001 was shelved first, so its click passes
        // extra_is_collected as true.
        list(records).findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = shadowOf(records).getNextStartedActivity();
        assertEquals(GrReadActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1005", ((GrShelfBook) intent.getSerializableExtra("extra_book")).get_id());
        assertFalse(intent.getBooleanExtra("extra_is_collected", true));
        assertEquals(2, intent.getIntExtra("extra_jump_chapter", -1));

        list(records).findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(shadowOf(records).getNextStartedActivity().getBooleanExtra("extra_is_collected", false));
    }
}
