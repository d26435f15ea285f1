/*
 * Passes both arguments straight to GridLayoutManager and adds nothing of its own. Orientation,
 * spans and scrolling keep the base class's defaults.
 */
package com.teltavik.completereader.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * A vertical grid of spanCount columns; one column makes a list.
 */
public class CustomGridLayoutManager extends GridLayoutManager {
    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
