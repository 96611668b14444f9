/*
 * Lists the calls the game makes on its platform host for ads, sharing, the store address and
 * score submission; AndroidLauncher implements them.
 */
package com.selvotra.blockbuster.block.puzzle;

public interface LauncherCallbacks {

    public boolean hasRewardedAd();

    public void showRewardedAd();
    public void setInterstitialDelay(long seconds);
    public void showInterstitial();
    public String getStoreUrl();
    public void setBannerRefresh(long seconds);
    public void share();
    public void submitScore(int score);
    public void submitTimedScore(int score);

}
