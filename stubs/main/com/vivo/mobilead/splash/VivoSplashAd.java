package com.vivo.mobilead.splash;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

/** 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。 开屏广告：展示后即关闭。 */
public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    public void loadAd() {
        final String error = VivoAdManager.checkLoad(activity, params.getPositionId());
        VivoAdManager.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onNoAD(new AdError(error));
                    return;
                }
                // Nothing is fetched or drawn here, whereas the vivo SDK loads a splash ad and
                // displays it before dismissal.
                listener.onADPresent();
                listener.onADDismissed();
            }
        });
    }

    public void close() {
    }
}
