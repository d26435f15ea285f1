/*
 * Shows one chapter of a book at a time, with previous and next buttons. showChapter first records
 * the chapter as read, then reads the chapter's cached file if there is one. It asks
 * BookRepository for the chapter only when there is no file or reading the file fails. The chapter
 * count is loaded once in processLogic and limits the next button. On finish the screen returns
 * RESULT_OK along with the shelf flag.
 */
package com.teltavik.completereader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.teltavik.completereader.R;
import com.teltavik.completereader.model.bean.db.GrBookChapter;
import com.teltavik.completereader.model.bean.db.GrShelfBook;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.util.CacheFiles;
import base.BaseActivity;
import io.reactivex.disposables.CompositeDisposable;
import repository.BookRepository;
import util.TextUtils;

/**
 * 阅读: one chapter of a book, from its downloaded file when there is one, else from the server;
 * each chapter shown is kept as the book's read record.
 */
public class GrReadActivity extends BaseActivity {
    private static final String EXTRA_JUMP_CHAPTER = "extra_jump_chapter";
    private final CompositeDisposable disposables = new CompositeDisposable();
    private GrShelfBook book;
    /**
     * Says whether the book is on the shelf; it decides whether the read record also updates the
     * shelf copy, and it is passed back on finish.
     */
    private boolean isCollected;
    private int chapterIndex;
    /**
     * Stays 0 until the chapter list arrives, and stays 0 if that load fails; while it is 0 the
     * next button does nothing.
     */
    private int chapterCount;
    private TextView mTitleTv;
    private TextView mContentTv;

    public static void start(Context context, GrShelfBook book, boolean isCollected, int chapter) {
        context.startActivity(new Intent(context, GrReadActivity.class)
                .putExtra("extra_book", book)
                .putExtra("extra_is_collected", isCollected)
                .putExtra(EXTRA_JUMP_CHAPTER, chapter));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_read;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        book = (GrShelfBook) getIntent().getSerializableExtra("extra_book");
        isCollected = getIntent().getBooleanExtra("extra_is_collected", false);
        // A restored screen takes the chapter it was on, which onSaveInstanceState stored under
        // the jump key. A fresh start takes the intent's chapter, or 0 if none was given.
        chapterIndex = null != savedInstanceState ? savedInstanceState.getInt(EXTRA_JUMP_CHAPTER)
                : getIntent().getIntExtra(EXTRA_JUMP_CHAPTER, 0);
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        super.setUpToolbar(toolbar);
        getSupportActionBar().setTitle(TextUtils.instance.convert(book.getTitle()));
    }

    @Override
    protected void initWidget() {
        mTitleTv = findViewById(R.id.tv_read_title);
        mContentTv = findViewById(R.id.tv_read_content);
    }

    @Override
    protected void initClick() {
        findViewById(R.id.tv_read_prev).setOnClickListener(view -> {
            if (chapterIndex > 0) showChapter(chapterIndex - 1);
        });
        findViewById(R.id.tv_read_next).setOnClickListener(view -> {
            // With 20 chapters the last index is 19; at index 19 the check 20 < 20 fails, so
            // nothing happens.
            if (chapterIndex + 1 < chapterCount) showChapter(chapterIndex + 1);
        });
    }

    @Override
    protected void processLogic() {
        disposables.add(BookRepository.getInstance().getChapters(book.get_id())
                .subscribe(chapters -> chapterCount = chapters.size(), error -> chapterCount = 0));
        showChapter(chapterIndex);
    }

    private void showChapter(int index) {
        chapterIndex = index;
        // The record is saved before the chapter loads, so even a chapter that fails to load
        // counts as the last one read.
        saveReadRecord();
        // Cached chapter files are named by the chapter index, so chapter 7 is in the file "7",
        // matching the names the download service writes.
        String fileName = String.valueOf(index);
        if (CacheFiles.Companion.hasCacheFile(book.get_id(), fileName)) {
            try {
                // A downloaded chapter's file holds its title, a line break, then its text.
                File file = CacheFiles.Companion.getCacheFile(book.get_id(), fileName);
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                int lineEnd = text.indexOf('\n');
                show(text.substring(0, lineEnd), text.substring(lineEnd + 1));
                return;
            } catch (IOException e) {
                // A read failure falls through to loading the chapter from the server.
                e.printStackTrace();
            }
        }
        disposables.add(BookRepository.getInstance().getChapter(book.get_id(), index)
                .subscribe((GrBookChapter chapter) -> show(chapter.getTitle(), chapter.getContent()),
                        error -> show("", getString(R.string.gr_load_error))));
    }

    private void show(String title, String content) {
        mTitleTv.setText(TextUtils.instance.convert(title));
        mContentTv.setText(TextUtils.instance.convert(content));
    }

    /**
     * The read record keeps the chapter and time; a book on the shelf is updated there too.
     */
    private void saveReadRecord() {
        long now = System.currentTimeMillis();
        book.setLastChapter(chapterIndex);
        // GrReadRecordActivity shows this text as the book's last read time, while the repository
        // gets the raw milliseconds.
        book.setLastRead(TextUtils.instance.formatTime(now, "yyyy-MM-dd HH:mm:ss"));
        BookRepository.getInstance().saveReadRecord(book, now);
        if (isCollected) {
            BookRepository.getInstance().saveShelfBook(book);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_JUMP_CHAPTER, chapterIndex);
    }

    @Override
    public void finish() {
        setResult(RESULT_OK, new Intent().putExtra("result_is_collected", isCollected));
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
