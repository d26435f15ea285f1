/*
 * Book detail screen. It is opened with a book id, asks the presenter for the book and its
 * recommendations, and fills in the cover, texts and recommendation grid through the view
 * callbacks. Every button shares shelfBook and inShelf. shelfBook stays null until showBookInfo
 * runs, so each action returns early until the data arrives. inShelf sets the button labels and
 * decides whether add or download first puts the book on the shelf. Opening the reader counts
 * toward the app's interstitial ad, and the reader's result updates the shelf state.
 */
package com.teltavik.completereader.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import analytics.Analytics;

import app.util.Preferences;
import util.TextUtils;
import app.util.ToastUtils;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.teltavik.completereader.App;
import com.teltavik.completereader.R;
import com.teltavik.completereader.model.bean.db.GrShelfBook;
import com.teltavik.completereader.model.bean.pack.GrBookInfoPackage;
import com.teltavik.completereader.model.bean.pack.GrRankListPackage;
import com.teltavik.completereader.widget.CustomGridLayoutManager;
import com.teltavik.completereader.widget.RefreshLayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import presenter.BookDetailPresenterImpl;

import contract.BookDetailPresenter;
import contract.BookDetailView;

import base.BaseMvpActivity;

import adapter.RecommendAdapter;

import repository.BookRepository;

/**
 * @desc: 书籍详情
 */
public class GrBookDetailActivity extends BaseMvpActivity<BookDetailPresenter> implements BookDetailView {
    /**
     * Request code for the reader screen. onActivityResult uses it to pick out the reader's
     * result.
     */
    private static final int REQUEST_BOOK_INFO = 10001;
    /**
     * Key used both for the launch intent extra and for the saved-instance bundle.
     */
    private static final String EXTRA_BOOK_ID = "extra_bid";
    @BindView(R.id.rl_refresh)
    RefreshLayout mRefreshLayout;
    @BindView(R.id.ll_bottom_operate)
    LinearLayout mBottomBarLl;
    @BindView(R.id.iv_share)
    ImageView mShareIv;
    @BindView(R.id.iv_detail_cover)
    ImageView mCoverIv;
    @BindView(R.id.tv_detail_title)
    TextView mTitleTv;
    @BindView(R.id.tv_detail_author)
    TextView mAuthorTv;
    @BindView(R.id.tv_detail_category)
    TextView mCategoryTv;
    @BindView(R.id.tv_detail_words)
    TextView mWordsTv;
    @BindView(R.id.tv_detail_update)
    TextView mUpdateTv;
    @BindView(R.id.tv_detail_add)
    TextView mAddShelfTv;
    @BindView(R.id.tv_detail_read)
    TextView mReadTv;
    @BindView(R.id.tv_detail_brief)
    TextView mBriefTv;
    @BindView(R.id.tv_detail_recommend_title)
    TextView mRecommendTitleTv;
    @BindView(R.id.rv_detail_recommend_books)
    RecyclerView mRecommendBooksRv;
    @BindView(R.id.ll_popular_books)
    LinearLayout mPopularBooksLl;
    @BindView(R.id.ll_book_category)
    LinearLayout mCategoryLl;
    @BindView(R.id.tv_category_tips)
    TextView mCategoryTipsTv;
    @BindView(R.id.tv_detail_download)
    TextView mDownloadTv;

    private ProgressDialog progressDialog;
    private String bookId;
    /**
     * Book the buttons act on. It is the stored shelf record when the book is already saved;
     * otherwise it is converted from the fetched info.
     */
    private GrShelfBook shelfBook;
    /**
     * True once the book is known to be on the shelf, whether from the database, a user action or
     * the reader's result.
     */
    private boolean inShelf = false;

    public static void start(Context context, String bookId) {
        if (context == null) {
            return;
        }
        // The context must be an Activity: any other Context fails this cast. A finishing activity
        // does not start a new screen.
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            Intent intent = new Intent(context, GrBookDetailActivity.class);
            intent.putExtra(EXTRA_BOOK_ID, bookId);
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_book_detail;
    }

    @Override
    protected void initClick() {
        super.initClick();
        mShareIv.setOnClickListener(this::onShareClicked);
        mAddShelfTv.setOnClickListener(this::onAddShelfClicked);
        mReadTv.setOnClickListener(this::onReadClicked);
        mCategoryLl.setOnClickListener(this::onCategoryClicked);
        mDownloadTv.setOnClickListener(this::onDownloadClicked);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The saved bundle wins over the intent, so the id is kept after the activity is
        // recreated. onSaveInstanceState writes it under the same key.
        bookId = null != savedInstanceState ? savedInstanceState.getString(EXTRA_BOOK_ID)
                : getIntent().getStringExtra(EXTRA_BOOK_ID);
    }

    @Override
    protected void initWidget() {
    }

    @Override
    protected void processLogic() {
        super.processLogic();
        mRefreshLayout.showLoading();
        // Results come back through showBookInfo, showRecommendBooks, showError and complete.
        presenter.refreshBookDetail(bookId);
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        super.setUpToolbar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        // Throws if the theme provides no action bar, rather than failing later at setTitle.
        Objects.requireNonNull(supportActionBar);
        supportActionBar.setTitle(getString(R.string.gr_book_brief));
    }

    @Override
    protected BookDetailPresenter bindPresenter() {
        return new BookDetailPresenterImpl();
    }

    @Override
    public void showAddingShelf() {
        // The dialog is created on first use and reused for later add-to-shelf operations.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setTitle(getString(R.string.gr_adding_shelf));
        }
        progressDialog.show();
    }

    @Override
    public void onAddShelfSuccess() {
        // The dialog exists only if showAddingShelf ran first, hence the null check.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.INSTANCE.showToast(getString(R.string.gr_add_success));
    }

    @Override
    public void onAddShelfError() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ToastUtils.INSTANCE.showToast(getString(R.string.gr_add_error));
    }

    @Override
    public void showError() {
        mRefreshLayout.showError();
        // Hides the action buttons when loading fails. shelfBook stays null here, so the click
        // handlers would do nothing anyway.
        mBottomBarLl.setVisibility(View.GONE);
    }

    @Override
    public void complete() {
        mRefreshLayout.showFinish();
    }

    @Override
    public void showBookInfo(GrBookInfoPackage.BookInfo bookInfo) {
        Map<String, String> params = new HashMap<>();
        params.put("rc_title", bookInfo.getTitle());
        params.put("rc_id", bookInfo.getBid());
        // Logs a view event with the book's title and id before the screen is filled in.
        Analytics.logEvent("rc_view_book", params);

        // 设置书籍信息
        Glide.with(this)
                .load(bookInfo.getCover())
                .apply(
                        new RequestOptions()
                        .placeholder(R.drawable.gr_book_loading)
                        .error(R.drawable.gr_book_load_error)
                        .centerCrop()
                )
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mCoverIv);
        mTitleTv.setText(TextUtils.instance.convert(bookInfo.getTitle()));
        mAuthorTv.setText(TextUtils.instance.convert(bookInfo.getAuthor()));
        mCategoryTv.setText(TextUtils.instance.convert(bookInfo.getCategory()));
        // The update time is formatted, then passed through convert along with its prefix, like
        // the other displayed texts.
        String updateTime = TextUtils.instance.formatDate(bookInfo.getUpdate(), "yyyy-MM-dd HH:mm:ss");
        mUpdateTv.setText(TextUtils.instance.convert("最后更新 " + updateTime));
        mBriefTv.setText(TextUtils.instance.convert(bookInfo.getIntro()));
        mCategoryTipsTv.setText(TextUtils.instance.convert("共" + bookInfo.getChapter_num() + "章"));

        // 查找数据库中是否已存在本书籍, id 加空字符串确保是字符串类型
        shelfBook = BookRepository.getInstance().getShelfBook("" + bookInfo.getBid());
        // A stored record keeps the shelf's own data, such as its last-read time. It also switches
        // the labels to the "added" and "continue reading" texts.
        if (shelfBook != null) {
            inShelf = true;
            mAddShelfTv.setText(getResources().getString(R.string.gr_added));
            mReadTv.setText(getString(R.string.gr_continue_read));
        } else {
            // After this branch shelfBook is never null, which enables every button.
            shelfBook = bookInfo.convert();
        }
    }

    @Override
    public void showRecommendBooks(List<GrRankListPackage.BookInfo> recommendBookList) {
        // A null or empty list hides the whole recommendation section.
        if (recommendBookList == null || recommendBookList.isEmpty()) {
            mRecommendTitleTv.setVisibility(View.GONE);
            mRecommendBooksRv.setVisibility(View.GONE);
            return;
        }
        RecommendAdapter recommendAdapter = new RecommendAdapter();
        mRecommendBooksRv.setLayoutManager(new CustomGridLayoutManager(this, 4));
        mRecommendBooksRv.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener((view, position) -> openRecommendBook(recommendAdapter, view, position));
        // Shuffling reorders the caller's list in place, so a different selection appears on each
        // visit.
        Collections.shuffle(recommendBookList);
        // 从推荐列表中剔除当前书籍
        if (shelfBook != null) {
            // Removes at most one entry: the first one whose id matches the current book.
            for (int index = 0; index < recommendBookList.size();index++) {
                if (recommendBookList.get(index).getBid().equals(shelfBook.get_id())) {
                    recommendBookList.remove(index);
                    break;
                }
            }
        }
        int bookSize = recommendBookList.size();
        // The count is trimmed to fill whole rows of the 4-column grid. Example: 9 books show 8, 6
        // books show 4, and 3 books are all shown.
        if (bookSize > 7) {
            recommendAdapter.refreshItems(recommendBookList.subList(0, 8));
        } else if (bookSize > 3) {
            recommendAdapter.refreshItems(recommendBookList.subList(0, 4));
        } else {
            recommendAdapter.refreshItems(recommendBookList);
        }
    }

    private void openRecommendBook(RecommendAdapter recommendAdapter, View view, int position) {
        // Opens another detail screen for the tapped recommendation, which stacks on top of this
        // one.
        start(this, Objects.requireNonNull(recommendAdapter.getItems()).get(position).getBid());
    }

    private void onShareClicked(View view) {
        shareBook();
    }

    private void onAddShelfClicked(View view) {
        // Does nothing if the book is already on the shelf or has not loaded yet.
        if (inShelf) {
            return;
        }
        if (shelfBook == null) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("rc_title", shelfBook.getTitle());
        params.put("rc_id", shelfBook.get_id());
        Analytics.logEvent("rc_add_shelf", params);
        // Stamps the current time as the last-read time before the book is saved.
        shelfBook.setLastRead(TextUtils.instance.formatTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
        presenter.addToBookShelf(shelfBook);
        // The label and inShelf change right away, without waiting for onAddShelfSuccess or
        // onAddShelfError.
        mAddShelfTv.setText(getResources().getString(R.string.gr_added));
        inShelf = true;
    }

    private void onReadClicked(View view) {
        if (shelfBook == null) {
            return;
        }
        // The reader gets the shelf flag, the book and chapter 0. Its result is handled in
        // onActivityResult under REQUEST_BOOK_INFO.
        startActivityForResult(
                new Intent(this, GrReadActivity.class)
                .putExtra("extra_is_collected", inShelf)
                .putExtra("extra_book", shelfBook)
                .putExtra("extra_jump_chapter", 0),
                REQUEST_BOOK_INFO
        );
        ((App) App.getContext()).onAdTriggered();
    }

    private void onCategoryClicked(View view) {
        if (shelfBook == null) {
            return;
        }
        // Passes the current shelf state along with the book.
        GrCategoryBooksActivity.start(this, shelfBook, inShelf);
    }

    private void onDownloadClicked(View view) {
        if (shelfBook == null) {
            return;
        }
        // The second argument of downloadBook equals inShelf before the click. A book not yet on
        // the shelf is also logged and marked as added, as in onAddShelfClicked.
        if (!inShelf) {
            Map<String, String> params = new HashMap<>();
            params.put("rc_title", shelfBook.getTitle());
            params.put("rc_id", shelfBook.get_id());
            Analytics.logEvent("rc_add_shelf", params);
            mAddShelfTv.setText(getResources().getString(R.string.gr_added));
            presenter.downloadBook(shelfBook, false);
            inShelf = true;
        } else {
            presenter.downloadBook(shelfBook, true);
        }
    }

    private void shareBook() {
        if (shelfBook == null) {
            return;
        }
        // Logs the share before building the intent. The event is recorded even if launching the
        // chooser throws.
        Map<String, String> params = new HashMap<>();
        params.put("rc_title", shelfBook.getTitle());
        params.put("rc_id", shelfBook.get_id());
        Analytics.logEvent("rc_share_book", params);
        try {
            // 1.生成Intent对象
            Intent intent = new Intent(Intent.ACTION_SEND);
            // 2.设置传递内容类型为文本类型
            intent.setType("text/plain");
            // 3.设置描述内容
            TextUtils textUtils = TextUtils.instance;
            intent.putExtra(Intent.EXTRA_SUBJECT, textUtils.convert("这本书很不错哦"));
            // 4.设置传递内容
            String content = textUtils.convert(shelfBook.getAuthor() + "的《" + shelfBook.getTitle() + "》非常精彩\n\n");
            content += textUtils.convert("快来免费阅读吧\n");
            // The store link is built from this app's package name.
            content += "https://play.google.com/store/apps/details?id=" + this.getPackageName();
            intent.putExtra(Intent.EXTRA_TEXT, content);
            // 5.系统调用直接分享
            startActivity(Intent.createChooser(intent, textUtils.convert("挑选应用")));

            // 分享后下次不弹广告
            Preferences.Companion.getInstance().putString("NotShowAds", "1");
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_BOOK_ID, bookId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BOOK_INFO) {
            // With no result data the current shelf state is kept.
            if (data == null) {
                return;
            }
            // A missing extra counts as false. The labels are switched only to the "added" texts
            // and are never reverted here.
            inShelf = data.getBooleanExtra("result_is_collected", false);
            if (inShelf) {
                mAddShelfTv.setText(getResources().getString(R.string.gr_added));
                mReadTv.setText(getString(R.string.gr_continue_read));
            }
        }
    }
}
