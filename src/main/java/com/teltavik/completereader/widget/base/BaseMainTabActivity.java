package com.teltavik.completereader.widget.base;

import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.teltavik.completereader.R;

import java.util.List;

/**
 * A toolbar, a pager of fragments and a bottom navigation with one item per fragment. The item id
 * is the fragment's index, and the pager and the navigation follow each other.
 */
public abstract class BaseMainTabActivity extends AppCompatActivity {
    protected ViewPager mVp;
    protected BottomNavigationView mTlIndicator;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        unbinder = ButterKnife.bind(this);
        initBundle(savedInstanceState);
        setupToolbar();
        setupTabs();
        initData();
        initListeners();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            initToolbar(toolbar);
        }
    }

    private void setupTabs() {
        // getFragments is called once: a subclass may build a new list on every call.
        final List<Fragment> fragments = getFragments();
        List<String> titles = getTitles();
        mVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        for (int i = 0; i < fragments.size(); i++) {
            mTlIndicator.getMenu().add(Menu.NONE, i, i, titles.get(i));
        }
        mVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mTlIndicator.getMenu().getItem(position).setChecked(true);
            }
        });
        mTlIndicator.setOnItemSelectedListener(item -> {
            mVp.setCurrentItem(item.getItemId());
            return true;
        });
    }

    protected abstract int getLayoutId();

    protected abstract List<Fragment> getFragments();

    protected abstract List<String> getTitles();

    protected void initBundle(Bundle savedInstanceState) {
    }

    protected void initToolbar(@NonNull Toolbar toolbar) {
    }

    protected void initData() {
    }

    protected void initListeners() {
    }
}
