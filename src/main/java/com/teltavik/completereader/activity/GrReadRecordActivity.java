/*
 * Lists read records from BookRepository, each showing the title and, below it, the author and the
 * last read time. The list is reloaded in every onResume, so returning from the reader shows the
 * updated order and times.
 */
package com.teltavik.completereader.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.teltavik.completereader.R;
import com.teltavik.completereader.model.bean.db.GrShelfBook;
import com.teltavik.completereader.widget.CustomGridLayoutManager;
import com.teltavik.completereader.widget.ListDividerDecoration;

import adapter.SimpleListAdapter;
import base.BaseActivity;
import repository.BookRepository;
import util.TextUtils;

/**
 * 阅读记录: the books read, the last read first; a book opens the reader at its last chapter.
 */
public class GrReadRecordActivity extends BaseActivity {
    private final SimpleListAdapter<GrShelfBook> adapter =
            new SimpleListAdapter<>(GrShelfBook::getTitle, book -> book.getAuthor() + "  " + book.getLastRead());

    @Override
    protected int getContentId() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        super.setUpToolbar(toolbar);
        getSupportActionBar().setTitle(TextUtils.instance.convert(getString(R.string.gr_read_record)));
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
        adapter.setOnItemClickListener((view, position) -> {
            GrShelfBook book = adapter.getItem(position);
            // The shelf flag is worked out when the row is clicked, by looking the book up on the
            // shelf. A book added to or removed from the shelf since the list loaded therefore
            // gets the right flag.
            GrReadActivity.start(this, book,
                    BookRepository.getInstance().getShelfBook(book.get_id()) != null, book.getLastChapter());
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The repository returns the list directly rather than through Rx, so the rows are filled
        // during onResume itself.
        adapter.setItems(BookRepository.getInstance().getReadRecords());
    }
}
