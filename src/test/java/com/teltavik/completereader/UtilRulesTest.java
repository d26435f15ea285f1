/*
 * Tests rules of the app's utility classes without an activity: text conversion by language, cache
 * sizes and paths, the book cache's keys, and event delivery on the bus. setUp clears the
 * singletons first, so each test starts in the first language with empty caches and a new bus.
 */
package com.teltavik.completereader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.bumptech.glide.Glide;
import com.teltavik.completereader.model.bean.pack.GrBookInfoPackage;
import com.teltavik.completereader.model.bean.pack.GrRankListPackage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.BookCache;
import app.util.CacheFiles;
import app.util.CacheManager;
import app.util.CachePaths;
import app.util.RxBus;
import app.util.StorageUtils;
import event.StartedEvent;
import settings.LanguageSettings;
import util.TextUtils;

@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
    }

    @Test
    public void convertKeepsSimplifiedAndGivesTraditionalInTheSecondLanguage() {
        // In the first language the text comes back unchanged in simplified characters; after the
        // switch each character is converted to its traditional form.
        assertEquals("这本书很不错哦", TextUtils.instance.convert("这本书很不错哦"));
        LanguageSettings.getInstance().setFirstLanguage(false);
        assertEquals("這本書很不錯哦", TextUtils.instance.convert("这本书很不错哦"));
    }

    @Test
    public void cacheSizeTextCountsGlidesCacheFolder() throws Exception {
        File photoCache = Glide.getPhotoCacheDir(RuntimeEnvironment.getApplication());
        try (RandomAccessFile file = new RandomAccessFile(new File(photoCache, "blob"), "rw")) {
            // setLength makes the file 2 MiB without writing data; 2 × 1024 × 1024 bytes shows as
            // "2.00MB" with two decimals.
            file.setLength(2L * 1024 * 1024);
        }
        assertEquals("2.00MB", CacheManager.INSTANCE.getCacheSize(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void formatSizeUsesPowersOf1024() {
        // Zero is shown bare; 1536 bytes is 1.5 × 1024, shown as "1.5 kb"; a whole number of MiB
        // drops the decimals, as "3 M".
        assertEquals("0", StorageUtils.INSTANCE.formatSize(0));
        assertEquals("1.5 kb", StorageUtils.INSTANCE.formatSize(1536));
        assertEquals("3 M", StorageUtils.INSTANCE.formatSize(3L * 1024 * 1024));
    }

    @Test
    public void cacheFileLivesInTheBookFolderUnderTheCachePath() {
        File file = CacheFiles.Companion.getCacheFile("1001", "2");
        // The path is the cache path, then "book", the book id and the chapter with a ".gr"
        // suffix; the second assertion shows the base path is that cache path plus "/book/".
        assertEquals(StorageUtils.INSTANCE.getCachePath() + "/book/1001/2.gr", file.getPath());
        assertEquals(CachePaths.INSTANCE.getBasePath() + "1001/2.gr", file.getPath());
        // Chapter 2 counts as cached right after getCacheFile asked for it, and chapter 3, never
        // asked for, does not.
        assertTrue(CacheFiles.Companion.hasCacheFile("1001", "2"));
        assertFalse(CacheFiles.Companion.hasCacheFile("1001", "3"));
    }

    @Test
    public void bookCacheKeysRankListsByCategoryAndSite() {
        BookCache cache = BookCache.Companion.getInstance();
        List<GrRankListPackage.BookInfo> books = Collections.singletonList(new GrRankListPackage.BookInfo());
        cache.putRankList("玄幻", "shuyuan", books);
        // assertSame shows the stored list itself comes back; the same category under another site
        // finds nothing.
        assertSame(books, cache.getRankList("玄幻", "shuyuan"));
        assertNull(cache.getRankList("玄幻", "bihai"));

        GrBookInfoPackage.BookInfo info = new GrBookInfoPackage.BookInfo();
        cache.putBookInfo("", info);
        // A book info put under an empty id is not found again.
        assertNull(cache.getBookInfo(""));
    }

    @Test
    public void rxBusDeliversEventsByClass() {
        List<Object> seen = new ArrayList<>();
        RxBus.Companion.getInstance().observeEvents(StartedEvent.class).subscribe(seen::add);
        // A plain string is posted too, and only the StartedEvent reaches the subscriber; the list
        // is checked right after posting, so delivery is synchronous.
        RxBus.Companion.getInstance().post("not an event");
        StartedEvent event = new StartedEvent();
        RxBus.Companion.getInstance().post(event);
        assertEquals(Collections.singletonList(event), seen);
    }
}
