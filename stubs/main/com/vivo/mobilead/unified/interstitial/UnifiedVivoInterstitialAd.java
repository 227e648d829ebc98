package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

/** 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。 插屏视频广告：加载成功后展示，视频随即播完并关闭。 */
public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;
    private boolean ready;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams params, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        final String error = VivoAdManager.checkLoad(activity, params.getPositionId());
        VivoAdManager.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onAdFailed(new VivoAdError(3, error));
                    return;
                }
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public void showVideoAd(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        VivoAdManager.post(new Runnable() {
            @Override
            public void run() {
                // No video plays here: show, start, completion and close all fire in one posted
                // task, whereas the vivo SDK reports them as real playback proceeds.
                listener.onAdShow();
                mediaListener.onVideoStart();
                mediaListener.onVideoCompletion();
                onVideoPlayed();
                listener.onAdClose();
            }
        });
    }

    // 视频播完、关闭之前（激励视频在此发放奖励）
    protected void onVideoPlayed() {
    }
}
