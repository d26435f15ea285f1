package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Stand-in for the ads SDK's interstitial. Loading delivers a plain ad on the main thread;
 * showing it puts a full-screen placeholder over the activity: a tap on it counts as a click and
 * back dismisses it, each reported through the FullScreenContentCallback.
 */
public class InterstitialAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback();

    public static void load(Context context, String adUnitId, AdRequest request,
                            InterstitialAdLoadCallback loadCallback) {
        // Ignores the ad unit id and request and always succeeds, while the real load fetches over
        // the network and can fail.
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onAdLoaded(new InterstitialAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (activity.isFinishing()) {
            callback.onAdFailedToShowFullScreenContent(new AdError(1, "activity is finishing"));
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView content = new TextView(activity);
        content.setText("AD");
        content.setTextColor(Color.WHITE);
        content.setBackgroundColor(Color.DKGRAY);
        content.setGravity(Gravity.CENTER);
        content.setOnClickListener(view -> callback.onAdClicked());
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> callback.onAdDismissedFullScreenContent());
        dialog.show();
        // No impression is reported, unlike the real SDK.
        callback.onAdShowedFullScreenContent();
    }
}
