// Stand-in for the AdMob SDK's RewardItem: the amount and type of a reward.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
