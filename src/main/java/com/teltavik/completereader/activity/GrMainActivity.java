/*
 * Runs the app's main screen: a tabbed pager of four fragments supplied to the base class, plus a
 * left drawer of settings rows. initData locks the drawer closed, checks a first-start preference,
 * selects tab 2, shows the rate dialog and starts the download service. Opening the drawer unlocks
 * it and refreshes the language, version and cache labels; closing it locks it again, so
 * openDrawer is the only way to open it. Back needs a second press within 1650 ms to exit. Picking
 * a different language updates LanguageSettings and restarts the activity.
 */
package com.teltavik.completereader.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import app.util.CacheManager;
import app.util.Preferences;
import util.RateDialog;
import app.util.RxBus;
import util.ShowUtil;
import util.TextUtils;

import butterknife.BindView;

import com.teltavik.completereader.R;
import com.teltavik.completereader.fragment.GrCategoryFragment;
import com.teltavik.completereader.fragment.GrDiscoverFragment;
import com.teltavik.completereader.fragment.GrShelfFragment;
import com.teltavik.completereader.k_service.GrDownloadService;
import com.teltavik.completereader.widget.base.BaseMainTabActivity;

import analytics.Analytics;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import settings.LanguageSettings;

import mine.GrMineFragment;

import event.StartedEvent;

public class GrMainActivity extends BaseMainTabActivity {
    @BindView(R.id.dl_main)
    DrawerLayout mMainDl;
    @BindView(R.id.rlLanguage)
    RelativeLayout mRlLanguage;
    @BindView(R.id.tvLanguage)
    TextView mTvLanguage;
    @BindView(R.id.feedBack)
    RelativeLayout mRlFeedback;
    @BindView(R.id.tv_soft_version)
    TextView mVersionTv;
    @BindView(R.id.rl_read_record)
    RelativeLayout mRlReadRecord;
    @BindView(R.id.rl_clear_cache)
    RelativeLayout mClearCacheRl;
    @BindView(R.id.tv_cache)
    TextView mCacheTv;
    @BindView(R.id.tv_show)
    TextView mShowTv;
    @BindView(R.id.rl_share_app)
    RelativeLayout mShareAppRl;
    @BindView(R.id.rl_download)
    RelativeLayout mDownloadRl;

    /**
     * Each call to getFragments appends four new fragments to this list.
     */
    final private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Set by the first back press and cleared by resetBackPressed 1650 ms later.
     */
    private boolean backPressedOnce = false;
    private LanguageSettings settings = LanguageSettings.getInstance();

    /**
     * Maps the setting to an index into R.array.gr_language: the first language is 0 and any other
     * is 1. applyLanguageIndex and refreshSettingsLabels use the same mapping.
     */
    private int getLanguageIndex() {
        return settings.isFirstLanguage() ? 0 : 1;
    }

    private void checkFirstStart() {
        String started = Preferences.Companion
                .getInstance()
                .getString("first_start", "");

        // An empty string is the default for an unwritten key. onFirstStart writes "started", so
        // the delayed call is only scheduled until it has run once.
        if (Objects.requireNonNull(started).equals(""))
            mVp.postDelayed(() -> GrMainActivity.onFirstStart(), 500L);
    }

    @SuppressLint("RtlHardcoded")
    private void setupDrawer() {
        mMainDl.setScrimColor(Color.parseColor("#55000000"));
        mMainDl.setDrawerShadow(new ColorDrawable(Color.parseColor("#22000000")), Gravity.LEFT);
        mMainDl.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerOpened(@NonNull View view) {
                // Unlocked while open so the user can swipe the drawer shut.
                mMainDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                refreshSettingsLabels();
                // The cache size is recomputed on every open, so it reflects any clearing done
                // since.
                mCacheTv.setText(CacheManager.INSTANCE.getCacheSize(GrMainActivity.this));
            }

            public void onDrawerSlide(@NonNull View view, float offset) {
            }

            @Override
            public void onDrawerClosed(View view) {
                // Locked closed again, so a swipe cannot reopen the drawer; only openDrawer can.
                mMainDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            public void onDrawerStateChanged(int newState) {
            }
        });
        mMainDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void setupFragments() {
        GrShelfFragment shelfFragment = new GrShelfFragment();
        GrCategoryFragment categoryFragment = new GrCategoryFragment();
        GrDiscoverFragment discoverFragment = new GrDiscoverFragment();
        GrMineFragment mineFragment = new GrMineFragment();
        fragments.add(shelfFragment);
        fragments.add(categoryFragment);
        fragments.add(discoverFragment);
        fragments.add(mineFragment);
    }

    private void showRateDialog() {
        RateDialog rateDialog = new RateDialog(this);
        rateDialog.setMinLaunches(3);
        rateDialog.setMinDays(6);
        rateDialog.setTexts(R.string.gr_rate_title, R.string.gr_rate_us, R.string.gr_rate_now, R.string.gr_rate_later, R.string.gr_rate_never);
        rateDialog.show();
    }

    /**
     * Started rather than bound, so the service's lifetime is not tied to this activity.
     * GrDownloadListActivity binds to the same service later.
     */
    private void startDownloadService() {
        Intent intent = new Intent(this, GrDownloadService.class);
        startService(intent);
    }

    /**
     * Mark first start
     */
    private static void onFirstStart() {
        // The flag is written before the event is posted, so later launches see a non-empty value
        // in checkFirstStart.
        Preferences.Companion
                .getInstance()
                .putString("first_start", "started");
        Objects.requireNonNull(RxBus.Companion
                .getInstance())
                .post(new StartedEvent());
    }

    @SuppressLint("SetTextI18n")
    private void refreshSettingsLabels() {
        // Language
        boolean isChinese = settings.isFirstLanguage();

        final String[] language = getResources().getStringArray(R.array.gr_language);

        // Index 1 is the default label, replaced by index 0 for the first language, matching
        // getLanguageIndex.
        mTvLanguage.setText(language[1]);
        if( isChinese ) {
            mTvLanguage.setText(language[0]);
        }
        // The version label is a fixed string, not read from the package info.
        mVersionTv.setText("v1.3.1");
    }

    @SuppressLint("RtlHardcoded")
    private void closeDrawerIfOpen() {
        // Called before starting another screen, so the drawer is shut when the user returns.
        if (mMainDl.isDrawerOpen(Gravity.LEFT)) {
            mMainDl.closeDrawer(Gravity.LEFT);
        }
    }

    private void sendFeedbackEmail() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // The message/rfc822 type limits the chooser to apps that handle email.
        intent.setType("message/rfc822");
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@reader.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "【Feedback】" + getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, "");
        try {
            startActivity(Intent.createChooser(intent, "Feedback..."));
        } catch (android.content.ActivityNotFoundException ex) {
            ex.printStackTrace();
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @SuppressLint("RtlHardcoded")
    public void openDrawer() {
        if (!mMainDl.isDrawerOpen(Gravity.LEFT)) {
            mMainDl.openDrawer(Gravity.LEFT);
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Each drawer row is bound to its own handler through a method reference.
        mRlLanguage.setOnClickListener(this::showLanguageDialog);
        mRlFeedback.setOnClickListener(this::onFeedbackClick);
        mDownloadRl.setOnClickListener(this::onDownloadListClick);
        mRlReadRecord.setOnClickListener(this::onReadRecordClick);
        mClearCacheRl.setOnClickListener(this::onClearCacheClick);
        mShareAppRl.setOnClickListener(this::onShareAppClick);
        mShowTv.setOnClickListener(this::onShowClick);
    }

    @Override
    protected void initBundle(Bundle savedInstanceState) {
        super.initBundle(savedInstanceState);
    }

    @Override
    protected void initData() {
        super.initData();
        setupDrawer();
        checkFirstStart();
        // Index 2 is GrDiscoverFragment in the list built by setupFragments, so the app opens on
        // that tab.
        selectTab(2);
        showRateDialog();
        // 启动下载服务
        startDownloadService();
    }

    @Override
    protected void initToolbar(@NonNull Toolbar toolbar) {
        super.initToolbar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            getSupportActionBar().setTitle(getString(R.string.app_name));
        }
    }

    @Override
    protected List<Fragment> getFragments() {
        // The fragments are built only when the base class asks for them.
        setupFragments();
        return fragments;
    }

    @Override
    protected List<String> getTitles() {
        // The titles must be in the same order as the fragments list: shelf, category, discover,
        // mine.
        return Arrays.asList(getResources().getStringArray(R.array.gr_fragment_titles));
    }

    private void showLanguageDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.gr_language_select)
                .setSingleChoiceItems(getResources().getStringArray(R.array.gr_language), getLanguageIndex(),
                        (dialog, which) -> {
                            // Log
                            Map<String, String> paras = new HashMap<>();
                            paras.put("language", getResources().getStringArray(R.array.gr_language)[which]);
                            Analytics.logEvent("rc_change_language", paras);
                            // Apply selection
                            mTvLanguage.setText(getResources().getStringArray(R.array.gr_language)[which]);
                            applyLanguageIndex(which);
                            dialog.dismiss();
                        }
                );
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void onFeedbackClick(View view) {
        Analytics.logEvent("rc_feedback");
        sendFeedbackEmail();
    }

    private void onDownloadListClick(View view) {
        Analytics.logEvent("rc_download_list");
        closeDrawerIfOpen();
        Intent intent = new Intent(this, GrDownloadListActivity.class);
        startActivity(intent);
    }

    private void onReadRecordClick(View view) {
        Analytics.logEvent("rc_read_record");
        closeDrawerIfOpen();
        Intent intent = new Intent(this, GrReadRecordActivity.class);
        startActivity(intent);
    }

    private void onClearCacheClick(View view) {
        Analytics.logEvent("rc_clear_cache");
        // Nothing is cleared until the user confirms. The negative button has a null listener, so
        // it only dismisses the dialog.
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.gr_clear_cache));
        builder.setMessage(getString(R.string.gr_clear_cache_msg));
        builder.setPositiveButton(getString(R.string.gr_confirm), (dialog, which) -> {
            CacheManager.INSTANCE.clearCache(GrMainActivity.this);
            // The label is blanked rather than recomputed; the next drawer open reads the size
            // again.
            mCacheTv.setText("");
            Toast.makeText(GrMainActivity.this, getString(R.string.gr_clear_cache_success), Toast.LENGTH_SHORT).show();
        });
        builder.setNegativeButton(getString(R.string.gr_cancel), null);
        builder.show();
    }

    private void onShareAppClick(View view) {
        shareApp();
    }

    private void onShowClick(View view) {
        ShowUtil.open(this);
    }

    @Override
    public void onBackPressed() {
        // For example, a press at 0 ms shows the toast, and a second press at 1000 ms exits. A
        // second press at 2000 ms comes after the reset, so it shows the toast again.
        if (!backPressedOnce) {
            mVp.postDelayed(this::resetBackPressed, 1650);
            backPressedOnce = true;
            Toast.makeText(this, getString(R.string.gr_confirm_exit), Toast.LENGTH_SHORT).show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        // Calls MenuBuilder.setOptionalIconsVisible(true) by reflection so menu items show their
        // icons. getDeclaredMethod only finds methods declared on the menu's own class, and any
        // failure is printed and ignored.
        if (menu instanceof MenuBuilder) {
            try {
                Method m = menu.getClass().getDeclaredMethod("setOptionalIconsVisible", boolean.class);
                m.setAccessible(true);
                m.invoke(menu, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onPreparePanel(featureId, view, menu);
    }

    private void resetBackPressed() {
        backPressedOnce = false;
    }

    private void applyLanguageIndex(int which) {
        // The activity restarts only when the choice differs from the current setting. For
        // example, with the first language active, which=1 stores false and restarts, while
        // which=0 returns at once.
        if (which == 0) {
            if (settings.isFirstLanguage()) return;
            settings.setFirstLanguage(true);
            restartActivity();
        }
        else {
            if (!settings.isFirstLanguage()) return;
            settings.setFirstLanguage(false);
            restartActivity();
        }
    }

    public void restartActivity() {
        // A new instance with no transition animation picks up the changed language setting.
        finish();
        startActivity(new Intent(this, GrMainActivity.class));
        overridePendingTransition(0,0);
    }

    public void selectTab(int pos) {
        // Positions at or beyond the menu's maximum item count are ignored. Otherwise the pager
        // page and the checked indicator item are set together.
        if (pos >= mTlIndicator.getMaxItemCount()) return;
        mVp.setCurrentItem(pos);
        mTlIndicator.getMenu().getItem(pos).setChecked(true);
    }

    private void shareApp() {
        Analytics.logEvent("rc_share_app");
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, TextUtils.instance.convert("推荐"));
            // The shared text is the converted message followed by the store page for this app's
            // own package name.
            shareIntent.putExtra(Intent.EXTRA_TEXT,
                    TextUtils.instance.convert("这里的小说完全免费哟，快来安装这款有趣的阅读软件吧\n") +
                            "https://play.google.com/store/apps/details?id=" + getPackageName());
            startActivity(Intent.createChooser(shareIntent, TextUtils.instance.convert("挑选应用")));
            // 分享后不再显示广告
            Preferences.Companion
                    .getInstance()
                    .putString("NotShowAds", "1");
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
