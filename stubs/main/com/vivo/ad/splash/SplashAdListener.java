package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

/** 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。 */
public interface SplashAdListener {
    void onADPresent();

    void onADClicked();

    void onADDismissed();

    void onNoAD(AdError error);
}
