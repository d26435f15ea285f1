/*
 * Takes a shelf book and a shelf flag from its start intent and lists that book's chapters from
 * BookRepository in one column with dividers. The refresh layout shows loading until the chapter
 * list arrives, then shows the rows, or shows an error if the load fails. A tapped chapter opens
 * GrReadActivity with the same book and flag and with that chapter's own index.
 */
package com.teltavik.completereader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.completereader.R;
import com.teltavik.completereader.model.bean.db.GrBookChapter;
import com.teltavik.completereader.model.bean.db.GrShelfBook;
import com.teltavik.completereader.widget.CustomGridLayoutManager;
import com.teltavik.completereader.widget.ListDividerDecoration;
import com.teltavik.completereader.widget.RefreshLayout;

import adapter.SimpleListAdapter;
import base.BaseActivity;
import io.reactivex.disposables.Disposable;
import repository.BookRepository;
import util.TextUtils;

/**
 * 目录: the chapters of a book; a chapter opens the reader there.
 */
public class GrCategoryBooksActivity extends BaseActivity {
    private static final String EXTRA_BOOK = "extra_book";
    private static final String EXTRA_IN_SHELF = "extra_in_shelf";
    /**
     * Only chapter titles are shown, because the subtitle function returns an empty string for
     * every row.
     */
    private final SimpleListAdapter<GrBookChapter> adapter =
            new SimpleListAdapter<>(GrBookChapter::getTitle, chapter -> "");
    private GrShelfBook book;
    private boolean inShelf;
    private Disposable disposable;

    /**
     * The book travels as a serialized extra, and initData reads it back under the same keys.
     */
    public static void start(Context context, GrShelfBook book, boolean inShelf) {
        context.startActivity(new Intent(context, GrCategoryBooksActivity.class)
                .putExtra(EXTRA_BOOK, book)
                .putExtra(EXTRA_IN_SHELF, inShelf));
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read here because BaseActivity calls initData before setUpToolbar, and the toolbar needs
        // the book's title.
        book = (GrShelfBook) getIntent().getSerializableExtra(EXTRA_BOOK);
        inShelf = getIntent().getBooleanExtra(EXTRA_IN_SHELF, false);
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        super.setUpToolbar(toolbar);
        getSupportActionBar().setTitle(TextUtils.instance.convert(book.getTitle()));
    }

    @Override
    protected void initWidget() {
        RecyclerView recyclerView = findViewById(R.id.rv_content);
        recyclerView.addItemDecoration(new ListDividerDecoration(this));
        recyclerView.setLayoutManager(new CustomGridLayoutManager(this, 1));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initClick() {
        adapter.setOnItemClickListener((view, position) ->
                GrReadActivity.start(this, book, inShelf, adapter.getItem(position).getIndex()));
    }

    @Override
    protected void processLogic() {
        RefreshLayout refreshLayout = findViewById(R.id.rl_refresh);
        refreshLayout.showLoading();
        disposable = BookRepository.getInstance().getChapters(book.get_id()).subscribe(chapters -> {
            adapter.setItems(chapters);
            refreshLayout.showFinish();
        }, error -> refreshLayout.showError());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
