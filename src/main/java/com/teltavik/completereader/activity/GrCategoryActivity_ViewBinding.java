/*
 * Extends the base tab binding. The super constructor binds the base activity's views first, and
 * then this class binds the tab indicator. On unbind, the field is cleared first and then the base
 * unbinds its own views. A second unbind throws.
 */
package com.teltavik.completereader.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.teltavik.completereader.R;
import com.teltavik.completereader.widget.base.BaseTabActivity_ViewBinding;

public class GrCategoryActivity_ViewBinding extends BaseTabActivity_ViewBinding {
    private GrCategoryActivity target;

    @UiThread
    public GrCategoryActivity_ViewBinding(GrCategoryActivity target, View source) {
        super(target, source);
        this.target = target;
        // Fails if the layout lacks this id or it is not a TabLayout.
        target.mTlTag = Utils.findRequiredViewAsType(source, R.id.tab_tl_indicator, "field 'mTlTag'", TabLayout.class);
    }

    @Override
    public void unbind() {
        GrCategoryActivity activity = this.target;
        // Checked before super.unbind, so a repeated call fails here first.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        activity.mTlTag = null;
        super.unbind();
    }

}
