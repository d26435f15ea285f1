/*
 * Binds the main activity's eleven drawer and settings views by looking them up in the root view,
 * after the base binding has handled the base class's views. unbind nulls these eleven fields and
 * then calls the base unbind. Like the base binding, it may run only once, because the target is
 * cleared on the first call.
 */
package com.teltavik.completereader.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.internal.Utils;

import com.teltavik.completereader.R;
import com.teltavik.completereader.widget.base.BaseMainTabActivity_ViewBinding;

public class GrMainActivity_ViewBinding extends BaseMainTabActivity_ViewBinding {
    private GrMainActivity target;

    @UiThread
    public GrMainActivity_ViewBinding(GrMainActivity target, View source) {
        // The base binding runs first so the base activity's views are assigned before these.
        super(target, source);
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing or the view has
        // another type, so the layout must contain all eleven ids.
        target.mMainDl = Utils.findRequiredViewAsType(source, R.id.dl_main, "field 'mMainDl'", DrawerLayout.class);
        target.mRlLanguage = Utils.findRequiredViewAsType(source, R.id.rlLanguage, "field 'mRlLanguage'", RelativeLayout.class);
        target.mTvLanguage = Utils.findRequiredViewAsType(source, R.id.tvLanguage, "field 'mTvLanguage'", TextView.class);
        target.mRlFeedback = Utils.findRequiredViewAsType(source, R.id.feedBack, "field 'mRlFeedback'", RelativeLayout.class);
        target.mVersionTv = Utils.findRequiredViewAsType(source, R.id.tv_soft_version, "field 'mVersionTv'", TextView.class);
        target.mRlReadRecord = Utils.findRequiredViewAsType(source, R.id.rl_read_record, "field 'mRlReadRecord'", RelativeLayout.class);
        target.mClearCacheRl = Utils.findRequiredViewAsType(source, R.id.rl_clear_cache, "field 'mClearCacheRl'", RelativeLayout.class);
        target.mCacheTv = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'mCacheTv'", TextView.class);
        target.mShowTv = Utils.findRequiredViewAsType(source, R.id.tv_show, "field 'mShowTv'", TextView.class);
        target.mShareAppRl = Utils.findRequiredViewAsType(source, R.id.rl_share_app, "field 'mShareAppRl'", RelativeLayout.class);
        target.mDownloadRl = Utils.findRequiredViewAsType(source, R.id.rl_download, "field 'mDownloadRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GrMainActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMainDl = null;
        target.mRlLanguage = null;
        target.mTvLanguage = null;
        target.mRlFeedback = null;
        target.mVersionTv = null;
        target.mRlReadRecord = null;
        target.mClearCacheRl = null;
        target.mCacheTv = null;
        target.mShowTv = null;
        target.mShareAppRl = null;
        target.mDownloadRl = null;

        // The base fields are released last, after this class's own fields.
        super.unbind();
    }
}
