// Stand-in helper for the AdMob SDK: base of the full-screen ad kinds; answers loads and plays the show sequence on later main-looper messages.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * Subclasses live in other packages, so the shared code is reached through inheritance
 * (protected) rather than package access. AdView, in this package, uses post and loadError.
 */
public abstract class FullScreenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    static void post(Runnable work) {
        new Handler(Looper.getMainLooper()).post(work);
    }

    /** The error for an empty ad unit id (code 1: invalid request), or null when the load can succeed. */
    static LoadAdError loadError(String adUnitId) {
        return adUnitId == null || adUnitId.isEmpty() ? new LoadAdError(1, "Invalid request: the ad unit id is empty") : null;
    }

    /** Answers a load on a later message: the ad, or a LoadAdError when the ad unit id is empty. */
    protected static <AdT> void answerLoad(String adUnitId, AdLoadCallback<AdT> callback, AdT ad) {
        // Any non-empty ad unit id loads here; the SDK fetches from the network and can fail with
        // other codes, such as no fill.
        post(() -> {
            LoadAdError error = loadError(adUnitId);
            if (error == null) {
                callback.onAdLoaded(ad);
            } else {
                callback.onAdFailedToLoad(error);
            }
        });
    }

    /** Shown, then the reward when there is a listener, then dismissed, each on its own message. */
    protected void playShow(OnUserEarnedRewardListener rewardListener) {
        FullScreenContentCallback callback = fullScreenContentCallback;
        post(() -> {
            if (callback != null) callback.onAdShowedFullScreenContent();
        });
        if (rewardListener != null) {
            // A fixed reward of 10 coins here; the SDK reports the amount and type set for the ad
            // unit.
            post(() -> rewardListener.onUserEarnedReward(new Reward(10, "coins")));
        }
        post(() -> {
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    /** Public so that callers can read it by reflection. */
    public static final class Reward implements RewardItem {
        private final int amount;
        private final String type;

        private Reward(int amount, String type) {
            this.amount = amount;
            this.type = type;
        }

        @Override
        public int getAmount() {
            return amount;
        }

        @Override
        public String getType() {
            return type;
        }
    }
}
