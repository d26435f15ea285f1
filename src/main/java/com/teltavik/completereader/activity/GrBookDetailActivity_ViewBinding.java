/*
 * Binds the detail activity's views. The constructor finds each required view by id, checks its
 * type and assigns it to the activity's package-private fields. unbind clears those fields again.
 * It must be called at most once per binding, because a second call throws.
 */
package com.teltavik.completereader.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.teltavik.completereader.R;
import com.teltavik.completereader.widget.RefreshLayout;

/**
 * @desc: 书籍详情
 */
public class GrBookDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. It is set to null by unbind, which is how a repeated unbind is
     * detected.
     */
    private GrBookDetailActivity target;

    @UiThread
    public GrBookDetailActivity_ViewBinding(GrBookDetailActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the id is missing from the layout or has a different
        // view type. The quoted field name is used in that error message.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mCoverIv = Utils.findRequiredViewAsType(source, R.id.iv_detail_cover, "field 'mCoverIv'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_title, "field 'mTitleTv'", TextView.class);
        target.mAuthorTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_author, "field 'mAuthorTv'", TextView.class);
        target.mCategoryTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_category, "field 'mCategoryTv'", TextView.class);
        target.mWordsTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_words, "field 'mWordsTv'", TextView.class);
        target.mUpdateTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_update, "field 'mUpdateTv'", TextView.class);
        target.mAddShelfTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_add, "field 'mAddShelfTv'", TextView.class);
        target.mReadTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_read, "field 'mReadTv'", TextView.class);
        target.mBriefTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_brief, "field 'mBriefTv'", TextView.class);
        target.mRecommendTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_recommend_title, "field 'mRecommendTitleTv'", TextView.class);
        target.mRecommendBooksRv = Utils.findRequiredViewAsType(source, R.id.rv_detail_recommend_books, "field 'mRecommendBooksRv'", RecyclerView.class);
        target.mBottomBarLl = Utils.findRequiredViewAsType(source, R.id.ll_bottom_operate, "field 'mBottomBarLl'", LinearLayout.class);
        target.mPopularBooksLl = Utils.findRequiredViewAsType(source, R.id.ll_popular_books, "field 'mPopularBooksLl'", LinearLayout.class);
        target.mCategoryLl = Utils.findRequiredViewAsType(source, R.id.ll_book_category, "field 'mCategoryLl'", LinearLayout.class);
        target.mCategoryTipsTv = Utils.findRequiredViewAsType(source, R.id.tv_category_tips, "field 'mCategoryTipsTv'", TextView.class);
        target.mDownloadTv = Utils.findRequiredViewAsType(source, R.id.tv_detail_download, "field 'mDownloadTv'", TextView.class);
        target.mShareIv = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'mShareIv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GrBookDetailActivity target = this.target;
        // Clearing the target first means any later unbind call fails here instead of touching
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field drops the activity's references to its views once unbinding
        // starts.
        target.mRefreshLayout = null;
        target.mCoverIv = null;
        target.mTitleTv = null;
        target.mAuthorTv = null;
        target.mCategoryTv = null;
        target.mWordsTv = null;
        target.mUpdateTv = null;
        target.mAddShelfTv = null;
        target.mReadTv = null;
        target.mBriefTv = null;
        target.mRecommendTitleTv = null;
        target.mRecommendBooksRv = null;
        target.mBottomBarLl = null;
        target.mPopularBooksLl = null;
        target.mCategoryLl = null;
        target.mCategoryTipsTv = null;
        target.mDownloadTv = null;
        target.mShareIv = null;
    }
}
