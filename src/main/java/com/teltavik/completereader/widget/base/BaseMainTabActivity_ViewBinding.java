/*
 * Looks up the pager and the bottom navigation in source by id and writes them into the activity's
 * fields; unbind clears them again. findRequiredViewAsType throws when a view is missing or has
 * another type, and its message names the field.
 */
package com.teltavik.completereader.widget.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltavik.completereader.R;

/**
 * Binds the pager and the bottom navigation of BaseMainTabActivity.
 */
public class BaseMainTabActivity_ViewBinding implements Unbinder {
    private BaseMainTabActivity target;

    @UiThread
    public BaseMainTabActivity_ViewBinding(BaseMainTabActivity target, View source) {
        this.target = target;
        target.mVp = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'mVp'", ViewPager.class);
        target.mTlIndicator = Utils.findRequiredViewAsType(source, R.id.bnv_indicator, "field 'mTlIndicator'", BottomNavigationView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseMainTabActivity target = this.target;
        // The first unbind nulls target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mVp = null;
        target.mTlIndicator = null;
    }
}
