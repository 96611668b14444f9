package com.selvotra.blockbuster.block.puzzle;

import android.app.Activity;
import android.widget.RelativeLayout;

/**
 * Stand-in for the ad service, which is not rebuilt. With no ad network its rewarded ad loads at
 * once, so one is always ready; showing an ad shows nothing and is only counted.
 */
public class AdManager {
    public int rewardAdsShown, fullPageAdsShown;

    public AdManager(Activity activity, RelativeLayout adContainer) {
    }

    public boolean isRewardAdLoaded() {
        return true;
    }

    public void showRewardAd() {
        rewardAdsShown++;
    }

    public void showFullPageAd() {
        fullPageAdsShown++;
    }
}
