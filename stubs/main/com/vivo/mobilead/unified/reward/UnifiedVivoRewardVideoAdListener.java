package com.vivo.mobilead.unified.reward;

import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

/** 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。 */
public interface UnifiedVivoRewardVideoAdListener extends UnifiedVivoInterstitialAdListener {
    void onRewardVerify();
}
