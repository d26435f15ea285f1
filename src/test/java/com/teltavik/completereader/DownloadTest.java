/*
 * Robolectric tests of chapter downloads. GrDownloadService picks up tasks posted on RxBus,
 * fetches each chapter from the local book server and writes it to a cache file.
 * GrDownloadListActivity shows the tasks and pauses, queues or opens them on click. setUp creates
 * the service and registers its binder with the shadow application, so an activity's bindService
 * receives that same binder and the tests can read binder.getTasks. A finished task reports status
 * 5.
 */
package com.teltavik.completereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.completereader.activity.GrBookDetailActivity;
import com.teltavik.completereader.activity.GrDownloadListActivity;
import com.teltavik.completereader.activity.GrReadActivity;
import com.teltavik.completereader.k_service.GrDownloadService;
import com.teltavik.completereader.model.bean.db.GrBookChapter;
import com.teltavik.completereader.model.bean.db.GrDownloadTask;
import com.teltavik.completereader.model.bean.db.GrShelfBook;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.CacheFiles;
import app.util.RxBus;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import repository.BookRepository;

@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private GrDownloadService.DownloadBinder binder;

    @BeforeClass
    public static void startServer() throws Exception {
        TestSupport.startBookServer();
    }

    /**
     * The service observes RxBus from its creation; an activity's bindService reaches it.
     */
    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, GrDownloadService.class);
        // The service is created but never started; onBind hands back the binder the activities
        // will get.
        binder = (GrDownloadService.DownloadBinder) Robolectric.buildService(GrDownloadService.class, intent)
                .create().get().onBind(intent);
        // Registers the binder for the service's component, so any bindService call from the
        // activities connects to it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GrDownloadService.class), binder);
    }

    private static File chapterFile(String bookId, int index) {
        // One cache file per chapter under the book id, with the chapter index as the file name.
        return CacheFiles.Companion.getCacheFile(bookId, String.valueOf(index));
    }

    @Test
    public void downloadOnTheDetailShelvesTheBookAndSavesEveryChapterForTheReader() throws Exception {
        GrBookDetailActivity detail = BookDetailTest.open("1001");
        // The download click shelves the book and posts a task; one idle lets the whole download
        // finish, up to status 5.
        detail.findViewById(R.id.tv_detail_download).performClick();
        TestSupport.idleMain();
        GrShelfBook book = BookRepository.getInstance().getShelfBook("1001");
        assertNotNull(book);
        assertEquals(5, binder.getTasks().get(0).getStatus());
        for (int i = 0; i < 3; i++) {
            GrBookChapter chapter = BookRepository.getInstance().loadChapter("1001", i);
            // Each saved file holds the chapter title, a newline, then the content.
            assertEquals(chapter.getTitle() + "\n" + chapter.getContent(),
                    new String(Files.readAllBytes(chapterFile("1001", i).toPath()), StandardCharsets.UTF_8));
        }

        // Overwriting chapter 1's file with different text shows that the reader reads the cached
        // file rather than the server, and shows only the part after the first line.
        Files.write(chapterFile("1001", 1).toPath(), "存下的标题\n存下的正文".getBytes(StandardCharsets.UTF_8));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GrReadActivity.class)
                .putExtra("extra_book", book).putExtra("extra_jump_chapter", 1);
        GrReadActivity reader = Robolectric.buildActivity(GrReadActivity.class, intent).setup().get();
        TestSupport.idleMain();
        assertEquals("存下的正文", BookDetailTest.text(reader, R.id.tv_read_content));
    }

    private static GrDownloadTask task(String bookId, String title) {
        // The task name and the book id are both set to the id; the title is what the row shows.
        GrDownloadTask task = new GrDownloadTask();
        task.setTaskName(bookId);
        task.setBookId(bookId);
        task.setTitle(title);
        return task;
    }

    /**
     * The row's title, status and progress, after a layout pass.
     */
    private static String row(RecyclerView list, int position) {
        // Lays the list out again before every read, because callbacks can change the rows between
        // calls; the result reads "title status done/total".
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(R.id.tv_task_title)).getText() + " "
                + ((TextView) item.findViewById(R.id.tv_task_status)).getText() + " "
                + ((TextView) item.findViewById(R.id.tv_task_progress)).getText();
    }

    private static void click(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Status 1 or 2 pauses, 3 queues again, 5 opens the book; the rows follow the callbacks.
     */
    @Test
    public void theListFollowsTheTasksAndAClickPausesQueuesOrOpensTheBook() {
        GrDownloadListActivity activity = Robolectric.buildActivity(GrDownloadListActivity.class).setup().get();
        TestSupport.idleMain();
        RxBus.Companion.getInstance().post(task("1001", "云海问龙"));
        RxBus.Companion.getInstance().post(task("1002", "风起东门"));
        // Only the first task's status callback, before its chapter list arrives.
        shadowOf(Looper.getMainLooper()).runOneTask();
        // Only one main-thread message has run, so 1001 shows as running with 0/0 while 1002 still
        // waits.
        RecyclerView list = activity.findViewById(R.id.rv_content);
        assertEquals("云海问龙 下载中 0/0", row(list, 0));
        assertEquals("风起东门 等待中 0/0", row(list, 1));

        // The first clicks pause both tasks. Once idle, 1001 has received its chapter count of 3,
        // while 1002 never started and stays at 0/0.
        click(list, 0);
        click(list, 1);
        TestSupport.idleMain();
        assertEquals("云海问龙 已暂停 0/3", row(list, 0));
        assertEquals("风起东门 已暂停 0/0", row(list, 1));

        // The second clicks queue both tasks again; 1002 is at status 2 before idling. The idle
        // then finishes both, at 3/3 and 4/4, and 1002's last chapter, index 3, is cached.
        click(list, 0);
        click(list, 1);
        assertEquals(2, binder.getTasks().get(1).getStatus());
        TestSupport.idleMain();
        assertEquals("云海问龙 已完成 3/3", row(list, 0));
        assertEquals("风起东门 已完成 4/4", row(list, 1));
        assertTrue(CacheFiles.Companion.hasCacheFile("1002", "3"));

        // Clicking a finished task opens the detail screen for its book id.
        click(list, 0);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GrBookDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1001", next.getStringExtra("extra_bid"));
    }

    @Test
    public void aClosedListNoLongerHearsTheService() {
        ActivityController<GrDownloadListActivity> controller = Robolectric.buildActivity(GrDownloadListActivity.class).setup();
        TestSupport.idleMain();
        RecyclerView list = controller.get().findViewById(R.id.rv_content);
        // Counts onItemRangeChanged calls. After destroy, a posted task still runs in the service
        // to status 5, yet the adapter must see no change.
        int[] changes = new int[1];
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                changes[0]++;
            }
        });
        controller.pause().stop().destroy();
        RxBus.Companion.getInstance().post(task("1001", "云海问龙"));
        TestSupport.idleMain();
        assertEquals(5, binder.getTasks().get(0).getStatus());
        assertEquals(0, changes[0]);
    }

    /**
     * The click comes while a chapter is being saved on the io thread: that chapter's callback
     * reaches the list after the pause and must not show the task as running again.
     */
    @Test
    public void aPauseInTheMiddleOfADownloadHoldsAndOneClickFinishesIt() throws Exception {
        // A one-thread executor is used as the io scheduler; the thread it creates is kept so the
        // test can watch its state.
        Thread[] ioThread = new Thread[1];
        ExecutorService io = Executors.newSingleThreadExecutor(r -> ioThread[0] = new Thread(r));
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.from(io));
        GrDownloadListActivity activity = Robolectric.buildActivity(GrDownloadListActivity.class).setup().get();
        TestSupport.idleMain();
        RecyclerView list = activity.findViewById(R.id.rv_content);
        // The io thread waits here at its first chapter's BookRepository.getInstance().
        synchronized (BookRepository.class) {
            RxBus.Companion.getInstance().post(task("1001", "云海问龙"));
            // The executor runs one thread in order, so this empty task waits for the io work the
            // post queued first. The idle then hands that result to the main thread, which
            // schedules the chapter save that blocks on the lock; the spin below waits for that
            // block before clicking.
            io.submit(() -> { }).get();
            TestSupport.idleMain();
            while (ioThread[0].getState() != Thread.State.BLOCKED) Thread.sleep(5);
            click(list, 0);
        }
        // Once the lock is released the blocked save completes, and the empty task waits for it.
        // The idle then delivers its late callback, and the row must stay paused at 1/3 with
        // chapter 1 not cached.
        io.submit(() -> { }).get();
        io.shutdown();
        TestSupport.idleMain();
        assertEquals("云海问龙 已暂停 1/3", row(list, 0));
        assertFalse(CacheFiles.Companion.hasCacheFile("1001", "1"));

        // Trampoline runs io work inline, so the resume click finishes the remaining chapters
        // within the next idle.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        click(list, 0);
        TestSupport.idleMain();
        assertEquals("云海问龙 已完成 3/3", row(list, 0));
        assertTrue(CacheFiles.Companion.hasCacheFile("1001", "2"));
    }
}
