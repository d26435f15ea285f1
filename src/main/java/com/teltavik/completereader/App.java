/*
 * Application class for the whole process. It sets up the analytics and Mobile Ads SDKs, keeps one
 * interstitial ad loaded, and decides when to show it. Activity lifecycle callbacks track which
 * activity the ad will be shown over. A process-lifecycle observer asks for an ad each time the
 * app comes back to the foreground, except the first time. Screens call onAdTriggered so that one
 * ad is requested every adShowInterval triggers. A "NotShowAds" preference value of "1" skips
 * exactly the next show attempt. A new ad is loaded only after the previous one is dismissed or
 * fails to display.
 */
package com.teltavik.completereader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import analytics.Analytics;

import util.Checks;
import app.util.Preferences;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.initialization.InitializationStatus;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class App extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Loaded ad waiting to be shown. It is null before the first load finishes, after a failed
     * load, and from the moment an ad is displayed, so show attempts in those windows do nothing.
     */
    private InterstitialAd interstitialAd;
    /**
     * Activity the ad is shown over. It is null once that activity is destroyed.
     */
    private Activity currentActivity;
    private static Context appContext;
    /**
     * Static, so the first ON_START of the process is skipped, which keeps an ad from covering the
     * launch.
     */
    private static boolean skipFirstForeground = true;
    /**
     * Triggers counted since the last ad request. The value stays in the range 0 to adShowInterval
     * - 1 between calls.
     */
    private int pageCounter = 0;
    private static int adShowInterval = 8;
    /**
     * True from the call to show() until the ad is dismissed or fails to display. It keeps the
     * ad's own screen from replacing currentActivity.
     */
    private boolean adShowing = false;

    public static Context getContext() {
        return appContext;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // getContext returns null until this line has run.
        appContext = this;
        initSdks();
    }

    private void initSdks() {
        new Analytics.Builder().setDebug(true).init(this,"YOUR_ANALYTICS_API_KEY"); // 使用自己的appId初始化SDK
        // The completion callback only forwards to onAdsSdkInitialized. The first ad load, in
        // registerLifecycleObserver, does not wait for it.
        MobileAds.initialize(this, status -> onAdsSdkInitialized(status));
        registerLifecycleObserver();
    }

    private void registerLifecycleObserver() {
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());
        // Starts the first ad load at startup. Later loads happen only from the dismiss and
        // failed-to-show callbacks.
        loadInterstitialAd();
    }

    private static void onAdsSdkInitialized(InitializationStatus status) {
    }

    private void loadInterstitialAd() {
        InterstitialAd.load(this, "YOUR_INTERSTITIAL_AD_UNIT_ID",
                new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull final LoadAdError loadAdError) {
                        // No retry is scheduled here, so interstitialAd stays null until some
                        // other path calls loadInterstitialAd.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(@NonNull final InterstitialAd ad) {
                        interstitialAd = ad;
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();

                                // Called when a click is recorded for an ad.

                                Preferences.Companion.getInstance().putString("NotShowAds", "1");

                                Analytics.logEvent("rc_screen_ads_click");
                            }

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                adShowing = false;
                                interstitialAd = null;
                                // Clearing adShowing lets currentActivity follow activity starts
                                // again. Reloading prepares the next ad.
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                adShowing = false;
                                interstitialAd = null;
                                loadInterstitialAd();
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Drops the reference as soon as the ad appears, so the same ad
                                // object cannot be shown twice. The next load waits for dismissal.
                                interstitialAd = null;
                            }
                        });
                    }
                });
    }

    public void showInterstitialAd() {
        // When Checks.check() is true, the method returns before the NotShowAds reset, so a
        // pending skip stays pending.
        if (Checks.check()) {
            return;
        }
        // Example: after a share sets "1", this call shows nothing and the reset below writes "0",
        // so the following call can show an ad. Even with "0", nothing is shown unless an ad is
        // loaded and an activity is known.
        if ("0".equals(Preferences.Companion.getInstance().getString("NotShowAds", "0"))) {
            if (interstitialAd != null && currentActivity != null) {
                adShowing = true;
                interstitialAd.show(currentActivity);
            }
        }
        // 重置标记, 下次允许弹广告
        Preferences.Companion.getInstance().putString("NotShowAds", "0");
    }

    public void onAdTriggered() {
        // 每累计 adShowInterval 次触发弹一次广告
        pageCounter++;
        // Example with adShowInterval 8: triggers 1 to 7 return here. The 8th brings the counter
        // to 8, it drops back to 0, and an ad is requested. The counter resets even when no ad
        // ends up being shown.
        if (pageCounter < adShowInterval) {
            return;
        }
        pageCounter -= adShowInterval;
        showInterstitialAd();
    }

    class ApplicationObserver implements LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        void onForeground() {
            // Only the first foreground event of the process is skipped. Each later return from
            // the background requests an ad.
            if (skipFirstForeground) {
                skipFirstForeground = false;
                return;
            }
            showInterstitialAd();
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {


    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Activity starts are ignored while an ad is on screen, so the host activity stays the
        // target.
        if (!adShowing) currentActivity = activity;
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Clears the reference only when the tracked activity itself is destroyed. This keeps a
        // destroyed activity from being used to show an ad.
        if (currentActivity == activity) currentActivity = null;
    }
}
