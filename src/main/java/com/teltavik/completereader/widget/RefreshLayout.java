/*
 * After inflation, the first XML child becomes the content view, and two full-size centred text
 * views are added for the loading and error states. show() makes exactly one of the three visible
 * and hides the other two. The content state is shown first, and autoRefresh does no more than
 * show the content again.
 */
package com.teltavik.completereader.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.teltavik.completereader.R;

/**
 * A state layout around its one content child: loading, the content (finish) or an error.
 */
public class RefreshLayout extends FrameLayout {
    private View contentView;
    private TextView loadingView;
    private TextView errorView;

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // This is read before the state views are added, so index 0 is still the layout's own
        // inflated child.
        contentView = getChildAt(0);
        loadingView = addStateView(R.string.gr_loading);
        errorView = addStateView(R.string.gr_load_error);
        // New text views start out visible and lie on top of the content, so the content state is
        // forced at once.
        showFinish();
    }

    private TextView addStateView(int textId) {
        TextView view = new TextView(getContext());
        view.setText(textId);
        view.setGravity(Gravity.CENTER);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Hidden states are set to GONE rather than INVISIBLE, so they take no layout space in the
     * frame.
     */
    private void show(View shown) {
        contentView.setVisibility(shown == contentView ? VISIBLE : GONE);
        loadingView.setVisibility(shown == loadingView ? VISIBLE : GONE);
        errorView.setVisibility(shown == errorView ? VISIBLE : GONE);
    }

    public void showLoading() {
        show(loadingView);
    }

    public void showFinish() {
        show(contentView);
    }

    public void showError() {
        show(errorView);
    }

    /**
     * Shows the content as refreshed.
     */
    public void autoRefresh() {
        showFinish();
    }
}
