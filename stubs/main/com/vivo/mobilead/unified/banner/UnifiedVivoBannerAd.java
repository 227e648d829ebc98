package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

/** 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。 横幅广告：一块写着“广告”的纯色视图。 */
public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams params;
    private final UnifiedVivoBannerAdListener listener;

    public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        final String error = VivoAdManager.checkLoad(activity, params.getPositionId());
        VivoAdManager.post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    listener.onAdFailed(new VivoAdError(2, error));
                    return;
                }
                // A local TextView replaces the ad view here, whereas the vivo SDK passes a
                // downloaded ad to onAdReady.
                TextView view = new TextView(activity);
                view.setText("广告");
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.rgb(0x41, 0x5F, 0xFF));
                view.setGravity(Gravity.CENTER);
                view.setPadding(48, 24, 48, 24);
                listener.onAdReady(view);
                listener.onAdShow();
            }
        });
    }

    public void destroy() {
    }
}
