/*
 * Wraps a video interstitial ad for one Activity. getInstance keeps a single shared instance and
 * replaces it whenever a different Activity is passed. requestInterstitia builds the ad from the
 * resource ad id, attaches the media listener and starts loading. showInterstitia later shows the
 * ad from the most recent request. Both listeners only log, so callers get no signal when the ad
 * is ready or fails and must decide for themselves when to call show.
 */
package com.kd19.game.vivo.adv;

import android.app.Activity;
import android.util.Log;

import com.kd19.game.caichengyu.vivo.R;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class VivoInterstitialUtil {

    private static final String TAG = VivoInterstitialUtil.class.getSimpleName();
    private Activity myActivity = null;
    private static VivoInterstitialUtil interstitialUtil;
    // vivo插屏广告
    private UnifiedVivoInterstitialAd mVivoInterstitialAd;

    public VivoInterstitialUtil(Activity activity) {
        myActivity = activity;
    }

    public static VivoInterstitialUtil getInstance(Activity activity) {
        // Identity comparison: passing another Activity discards the old instance along with its
        // requested ad, so a show call must reach the same instance that made the request.
        if (interstitialUtil == null || interstitialUtil.myActivity != activity) {
            interstitialUtil = new VivoInterstitialUtil(activity);
        }
        return interstitialUtil;
    }

    public void requestInterstitia () {
        String adId = myActivity.getString(R.string.vivo_screen_id_video);

        AdParams.Builder builder = new AdParams.Builder(adId);
        // 设置广告的回跳链接
        builder.setBackUrlInfo(new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst"));

        // Each request replaces this field, so show always targets the latest request.
        mVivoInterstitialAd = new UnifiedVivoInterstitialAd(myActivity, builder.build(), adListener);

        // 设置视频素材播放信息监听
        mVivoInterstitialAd.setMediaListener(mediaListener);

        // 调用广告拉取接口
        mVivoInterstitialAd.loadVideoAd();
    }

    public void showInterstitia() {
        // Does nothing before the first request; if the ad has not finished loading, the result is
        // left to the SDK.
        if (mVivoInterstitialAd != null) {
            mVivoInterstitialAd.showVideoAd(myActivity);
        }
    }

    // 广告回调监听器
    private UnifiedVivoInterstitialAdListener adListener = new UnifiedVivoInterstitialAdListener() {

        // None of these callbacks shows the ad, not even onAdReady; they only log.
        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick");
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose");
        }
    };

    /**
     * 视频播放信息监听类
     */
    private MediaListener mediaListener = new MediaListener() {
        // The media callbacks only log, and onVideoCached is empty.
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause....");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay....");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.getCode() + "  " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
        }
    };

}
