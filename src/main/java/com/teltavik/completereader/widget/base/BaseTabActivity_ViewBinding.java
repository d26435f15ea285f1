/*
 * Finds the TabLayout and the ViewPager in the inflated source by id and stores them in the
 * activity's package-private fields; unbind nulls them again. Both lookups throw if a view is
 * absent or has another type.
 */
package com.teltavik.completereader.widget.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.teltavik.completereader.R;

/**
 * Binds the tab strip and the pager of BaseTabActivity; subclasses' bindings extend it.
 */
public class BaseTabActivity_ViewBinding implements Unbinder {
    private BaseTabActivity target;

    @UiThread
    public BaseTabActivity_ViewBinding(BaseTabActivity target, View source) {
        this.target = target;
        target.mTlIndicator = Utils.findRequiredViewAsType(source, R.id.tab_tl_indicator, "field 'mTlIndicator'", TabLayout.class);
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVp'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseTabActivity target = this.target;
        // target is cleared below, so a repeated unbind fails on this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTlIndicator = null;
        target.mVp = null;
    }
}
