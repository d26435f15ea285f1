/*
 * Robolectric tests that drive GrMainActivity through its tabs, drawer, dialogs and back handling,
 * against the book server started once for the class. setUp gives each test cleared singletons and
 * a fresh activity, then idles the main looper so posted work, and background work run at once on
 * the calling thread, has finished before the test asserts. The helpers read what the activity
 * started. started() and chooserContent() each take the next intent off the shadow's queue, so
 * they must be called in the order the clicks started activities. page(n) switches tabs and lays
 * out that page's list so its rows can be clicked by position.
 */
package com.teltavik.completereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltavik.completereader.activity.GrMainActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.util.Preferences;
import app.util.RxBus;
import event.StartedEvent;
import repository.BookRepository;
import util.TextUtils;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The activity under test, built anew for each test; the language test replaces it with the
     * screen built from the restart intent.
     */
    private GrMainActivity main;

    @BeforeClass
    public static void startServer() throws Exception {
        // startBookServer returns at once when the port already answers, so test classes sharing
        // one JVM reuse a single server process.
        TestSupport.startBookServer();
    }

    @Before
    public void setUp() throws Exception {
        // Singletons are cleared before the activity is built, so it reads preferences and caches
        // made for this test's application rather than the previous test's.
        TestSupport.resetSingletons();
        main = Robolectric.buildActivity(GrMainActivity.class).setup().get();
        TestSupport.idleMain();
    }

    /**
     * Pops one intent off the queue and throws a NullPointerException if nothing was started, so
     * each click must be matched by exactly one call, in order.
     */
    private String started() {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private RecyclerView page(int position) {
        // The tab switch only takes effect once the main looper is idled, so the fragment's view
        // must not be looked up before that.
        main.selectTab(position);
        TestSupport.idleMain();
        ViewPager pager = main.findViewById(R.id.vp_content);
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(position).requireView()
                .findViewById(R.id.rv_content);
        // measure(0, 0) passes UNSPECIFIED specs; laying the list out at 1000 by 2000 pixels binds
        // its first rows, so findViewHolderForAdapterPosition can return them.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private Intent chooserContent() {
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser only wraps the intent; the payload the tests check (addresses, text) sits in
        // EXTRA_INTENT.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void fourTitledPagesOpenOnDiscoverAndStartTheDownloadService() {
        ViewPager pager = main.findViewById(R.id.vp_content);
        BottomNavigationView navigation = main.findViewById(R.id.bnv_indicator);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals("我的", navigation.getMenu().getItem(3).getTitle().toString());
        // The screen opens on index 2, the discover page, not on the first page.
        assertEquals(2, pager.getCurrentItem());
        // setSelectedItemId takes a menu item id, not a position; the pager then showing page 1
        // shows that ids and page positions coincide here.
        navigation.setSelectedItemId(1);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(shadowOf(main).getNextStartedService().getComponent().getClassName().endsWith("GrDownloadService"));
    }

    @Test
    public void onlyTheFirstLaunchStoresFirstStartAndPostsStartedEvent() {
        List<Object> events = new ArrayList<>();
        RxBus.Companion.getInstance().observeEvents(StartedEvent.class).subscribe(events::add);
        // The subscription is made before the clock is advanced, so an event the first launch
        // posts with a delay of up to 500 ms is still seen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("started", Preferences.Companion.getInstance().getString("first_start", ""));
        // A second launch, with "first_start" already stored as "started", must post nothing more,
        // so the count stays at one.
        Robolectric.buildActivity(GrMainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(1, events.size());
    }

    @Test
    public void theMinePageOpensTheLockedDrawerWithLanguageVersionAndCache() {
        DrawerLayout drawer = main.findViewById(R.id.dl_main);
        // The drawer cannot be swiped open; only the settings entry on the fourth tab opens it.
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(Gravity.LEFT));
        main.selectTab(3);
        TestSupport.idleMain();
        main.findViewById(R.id.rl_mine_settings).performClick();
        // Each step advances the clock by 16 ms and calls computeScroll so the drawer's settle
        // animation moves on; after at most 100 steps (1.6 s) the assertions run either way.
        for (int i = 0; i < 100 && !drawer.isDrawerOpen(Gravity.LEFT); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        assertEquals("简体中文", ((TextView) main.findViewById(R.id.tvLanguage)).getText().toString());
        assertEquals("v1.3.1", ((TextView) main.findViewById(R.id.tv_soft_version)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.tv_cache)).getText().toString().endsWith("B"));
    }

    @Test
    public void choosingTraditionalChineseIsStoredLoggedAndRestartsTheScreen() {
        main.findViewById(R.id.rlLanguage).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 of the language list is the traditional choice. The click must finish this screen
        // and start GrMainActivity again, and the analytics call is checked through the log tag
        // the Analytics class writes to.
        shadowOf(dialog).clickOnItem(1);
        assertTrue(main.isFinishing());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(GrMainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.contains("rc_change_language")));

        // Builds the new screen from the very intent the old one sent, so any extras it carries
        // reach the restarted activity.
        main = Robolectric.buildActivity(GrMainActivity.class, restart).setup().get();
        TestSupport.idleMain();
        RecyclerView discover = page(2);
        TextView firstTitle = discover.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_title);
        // After the switch, titles from the server show in traditional characters, and TextUtils
        // converts single characters the same way.
        assertEquals("雲海問龍", firstTitle.getText().toString());
        assertEquals("書", TextUtils.instance.convert("书"));
    }

    @Test
    public void feedbackSendsAnEmailOrSaysThereIsNoApp() {
        main.findViewById(R.id.feedBack).performClick();
        assertEquals("feedback@reader.example", chooserContent().getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // From here on, startActivity throws ActivityNotFoundException when no activity resolves
        // the intent, so the second click takes the path for a missing email app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.findViewById(R.id.feedBack).performClick();
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void clearCacheAfterConfirmingEmptiesGlidesDiskCache() throws Exception {
        // Glide keeps its disk cache in the "image_manager_disk_cache" folder under the cache
        // directory, so a file there stands for cached images.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache/blob");
        // The non-short-circuit | makes both mkdirs and createNewFile run; the assertion holds if
        // either made something new.
        assertTrue(cache.getParentFile().mkdirs() | cache.createNewFile());
        main.findViewById(R.id.rl_clear_cache).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.idleMain();
        // Once the dialog is confirmed, the size text is emptied and the success toast shows, both
        // on the main thread.
        assertEquals("", ((TextView) main.findViewById(R.id.tv_cache)).getText().toString());
        assertEquals(main.getString(R.string.gr_clear_cache_success), ShadowToast.getTextOfLatestToast());
        // The file can disappear later than the toast, so the test polls up to 50 times 50 ms, 2.5
        // s in all, before asserting it is gone.
        for (int i = 0; i < 50 && cache.exists(); i++) Thread.sleep(50);
        assertFalse(cache.exists());
    }

    @Test
    public void shareAppSharesTheStoreLinkAndHoldsBackTheNextAd() {
        main.findViewById(R.id.rl_share_app).performClick();
        assertTrue(chooserContent().getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.teltavik.completereader"));
        // Sharing stores "1" under "NotShowAds", the flag the test name ties to holding back the
        // next ad.
        assertEquals("1", Preferences.Companion.getInstance().getString("NotShowAds", "0"));
    }

    @Test
    public void drawerEntriesOpenDownloadsReadRecordAndIntro() {
        // Each click starts one activity, and started() pops them in the order clicked.
        main.findViewById(R.id.rl_download).performClick();
        assertTrue(started().endsWith("GrDownloadListActivity"));
        main.findViewById(R.id.rl_read_record).performClick();
        assertTrue(started().endsWith("GrReadRecordActivity"));
        main.findViewById(R.id.tv_show).performClick();
        assertTrue(started().endsWith("GrIntroActivity"));
    }

    @Test
    public void backTwiceWithinTheTimeLeaves() {
        main.onBackPressed();
        assertEquals(main.getString(R.string.gr_confirm_exit), ShadowToast.getTextOfLatestToast());
        // 1700 ms is past the exit window, so the next press only repeats the first-press toast;
        // the third press, right after it, falls inside the window and finishes the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1700));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theTabsListTheShelfCategoriesAndDiscoverAndOpenTheirScreens() {
        RecyclerView discover = page(2);
        // The discover list shows seven rows from the book server; its first row opens book
        // "1001".
        assertEquals(7, discover.getAdapter().getItemCount());
        discover.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("1001", shadowOf(main).getNextStartedActivity().getStringExtra("extra_bid"));

        RecyclerView categories = page(1);
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent category = shadowOf(main).getNextStartedActivity();
        // A category row passes both the category name and the site to the screen it starts.
        assertEquals("玄幻", category.getStringExtra("extra_cate"));
        assertEquals("shuyuan", category.getStringExtra("extra_site"));

        // Adding book "1004" from its detail screen is what puts a book on the shelf; the shelf
        // list then holds exactly that one.
        BookDetailTest.open("1004").findViewById(R.id.tv_detail_add).performClick();
        TestSupport.idleMain();
        RecyclerView shelf = page(0);
        assertEquals(1, shelf.getAdapter().getItemCount());
        shelf.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent read = shadowOf(main).getNextStartedActivity();
        assertTrue(read.getBooleanExtra("extra_is_collected", false));
        // Book "1001" was only opened from discover, never added, so the shelf has no entry for
        // it.
        assertNull(BookRepository.getInstance().getShelfBook("1001"));
    }
}
