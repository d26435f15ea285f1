/*
 * Binds the activity's refresh layout and recycler view by looking them up in the root view and
 * writing them into its fields. unbind nulls both fields again and may run only once per binding.
 */
package com.teltavik.completereader.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.teltavik.completereader.R;
import com.teltavik.completereader.widget.RefreshLayout;

public class GrDownloadListActivity_ViewBinding implements Unbinder {
    private GrDownloadListActivity target;

    @UiThread
    public GrDownloadListActivity_ViewBinding(GrDownloadListActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has another type.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_refresh, "field 'mRefreshLayout'", RefreshLayout.class);
        target.mRvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'mRvContent'", RecyclerView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        GrDownloadListActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRvContent = null;
    }
}
