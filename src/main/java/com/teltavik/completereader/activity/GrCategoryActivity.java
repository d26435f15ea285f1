/*
 * One-tab screen listing books for a gender, site and category. start passes the three values as
 * extras, initData restores them from saved state or the intent, and onSaveInstanceState stores
 * them again. The values give the toolbar title and build the one list fragment. The tab strip is
 * hidden because there is only one tab.
 */
package com.teltavik.completereader.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import util.TextUtils;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.teltavik.completereader.R;
import com.teltavik.completereader.fragment.GrCategoryListFragment;
import com.teltavik.completereader.widget.base.BaseTabActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class GrCategoryActivity extends BaseTabActivity {
    private static final String EXTRA_GENDER = "extra_gender";
    private static final String EXTRA_SITE = "extra_site";
    private static final String EXTRA_CATE = "extra_cate";
    @BindView(R.id.tab_tl_indicator)
    TabLayout mTlTag;
    private String gender;
    private String site;
    private String category;

    private void hideTabLayout() {
        mTlTag.setVisibility(View.GONE);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_book_category_list;
    }

    @Override
    protected void initClick() {
        super.initClick();
    }

    /**
     * 打开分类书籍列表
     *
     * @param context Context
     */
    public static void start(Context context, String gender, String site, String category) {
        // Any Context can start this screen. No guard is applied to the arguments.
        Intent intent = new Intent(context, GrCategoryActivity.class);
        intent.putExtra(EXTRA_GENDER, gender);
        intent.putExtra(EXTRA_SITE, site);
        intent.putExtra(EXTRA_CATE, category);
        context.startActivity(intent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Saved state wins over the intent, so the filter values are kept when the activity is
        // recreated.
        if (null != savedInstanceState) {
            gender = savedInstanceState.getString(EXTRA_GENDER);
            site = savedInstanceState.getString(EXTRA_SITE);
            category = savedInstanceState.getString(EXTRA_CATE);
        } else {
            gender = getIntent().getStringExtra(EXTRA_GENDER);
            site = getIntent().getStringExtra(EXTRA_SITE);
            category = getIntent().getStringExtra(EXTRA_CATE);
        }
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        // Hides the tab strip after the base class sets up the tabs, because createTabTitles
        // returns a single entry.
        hideTabLayout();
    }

    @Override
    protected void setUpToolbar(Toolbar toolbar) {
        super.setUpToolbar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // The category doubles as the title. This throws if the theme provides no action bar.
        Objects.requireNonNull(actionBar).setTitle(TextUtils.instance.convert(category));
    }

    @Override
    protected List<String> createTabTitles() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("最火");
        return tabTitles;
    }

    @Override
    protected List<Fragment> createTabFragments() {
        List<Fragment> fragments = new ArrayList<>();
        // The one fragment receives the same three values restored in initData.
        fragments.add(GrCategoryListFragment.newInstance(gender, site, category));
        return fragments;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(EXTRA_GENDER, gender);
        outState.putString(EXTRA_SITE, site);
        outState.putString(EXTRA_CATE, category);
    }
}
