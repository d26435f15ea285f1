/*
 * Fixes DividerItemDecoration to VERTICAL, so a divider is drawn below each item of a list using
 * the theme's default list divider drawable.
 */
package com.teltavik.completereader.widget;

import android.content.Context;

import androidx.recyclerview.widget.DividerItemDecoration;

/**
 * A thin line between the rows of a vertical list.
 */
public class ListDividerDecoration extends DividerItemDecoration {
    public ListDividerDecoration(Context context) {
        super(context, VERTICAL);
    }
}
