// Stand-in for the AdMob SDK's FullScreenContentCallback: a full-screen ad's show events, empty by default.
package com.google.android.gms.ads;

/**
 * No onAdImpression or onAdClicked here, unlike the SDK.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
