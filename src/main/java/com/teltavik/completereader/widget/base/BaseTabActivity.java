/*
 * In initWidget, builds a TabPagerAdapter from the subclass's fragment and title lists, and
 * TabLayout takes its tabs from the pager's page titles. Both fields are written by
 * BaseTabActivity_ViewBinding and must be set before initWidget uses them.
 */
package com.teltavik.completereader.widget.base;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.teltavik.completereader.R;

import java.util.List;

import base.BaseActivity;
import butterknife.BindView;

/**
 * A screen of tabbed pages: the subclass gives the fragments and their titles, shown in a
 * ViewPager under a TabLayout.
 */
public abstract class BaseTabActivity extends BaseActivity {
    @BindView(R.id.tab_tl_indicator)
    TabLayout mTlIndicator;
    @BindView(R.id.vp_content)
    ViewPager mVp;

    protected abstract List<Fragment> createTabFragments();

    protected abstract List<String> createTabTitles();

    @Override
    protected void initWidget() {
        mVp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), createTabFragments(), createTabTitles()));
        // setupWithViewPager builds one tab per page and reads getPageTitle for each, so the
        // titles must match the fragments in count and order.
        mTlIndicator.setupWithViewPager(mVp);
    }
}
