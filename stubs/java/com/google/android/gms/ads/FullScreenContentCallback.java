/*
 * Lacks the real class's onAdImpression callback.
 */
package com.google.android.gms.ads;

/** Stand-in for the ads SDK's full-screen callback: what the placeholder ad reports. */
public class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
