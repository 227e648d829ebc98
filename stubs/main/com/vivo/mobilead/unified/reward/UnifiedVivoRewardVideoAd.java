package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;

/** 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。 激励视频广告：与插屏视频同样加载、展示，视频播完后发放奖励再关闭。 */
public class UnifiedVivoRewardVideoAd extends UnifiedVivoInterstitialAd {
    private final UnifiedVivoRewardVideoAdListener rewardListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
        super(activity, params, listener);
        rewardListener = listener;
    }

    public void loadAd() {
        loadVideoAd();
    }

    public void showAd(Activity activity) {
        showVideoAd(activity);
    }

    @Override
    protected void onVideoPlayed() {
        rewardListener.onRewardVerify();
    }
}
