/*
 * Once the base list screen's data is set up, fills a ViewPager and a BottomNavigationView from
 * the subclass's fragments and titles, and keeps the two in step both ways. A menu item's id
 * equals its page position. Selecting item i moves the pager to page i, and reaching page i checks
 * item i. Both views come from BaseMainTabActivity_ViewBinding and must be bound before initData
 * runs.
 */
package com.teltavik.completereader.widget.base;

import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import base.BaseListActivity;

/**
 * The list screens' steps, with a pager of fragments and a bottom navigation with one item per
 * fragment. The item id is the fragment's index, and the pager and the navigation follow each
 * other.
 */
public abstract class BaseMainTabActivity extends BaseListActivity {
    protected ViewPager mVp;
    protected BottomNavigationView mTlIndicator;

    /**
     * The pager and the navigation are filled before the screen's own data.
     */
    @Override
    protected void initData() {
        super.initData();
        setupTabs();
    }

    private void setupTabs() {
        // getFragments is called once: a subclass may build a new list on every call.
        final List<Fragment> fragments = getFragments();
        List<String> titles = getTitles();
        mVp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The loop runs over the fragments, so titles needs at least as many entries. Passing i as
        // the order keeps the menu in page order.
        for (int i = 0; i < fragments.size(); i++) {
            mTlIndicator.getMenu().add(Menu.NONE, i, i, titles.get(i));
        }
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // getItem looks an item up by its menu position. That position equals the id,
                // because the items were added in order starting at 0.
                mTlIndicator.getMenu().getItem(position).setChecked(true);
            }
        });
        mTlIndicator.setOnItemSelectedListener(item -> {
            mVp.setCurrentItem(item.getItemId());
            return true;
        });
    }

    protected abstract List<Fragment> getFragments();

    protected abstract List<String> getTitles();
}
