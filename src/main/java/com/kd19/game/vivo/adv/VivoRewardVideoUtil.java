/*
 * Loads and shows a rewarded video ad for one Activity and reports its progress to the native game
 * layer. showVideo calls loadVideo, which creates a new ad from the resource id; onAdReady then
 * calls doShowVideo, so one call both loads and shows. When playback starts, JniTestHelper is told
 * the video will show, and on completion the reward is signalled with "1". Load failures and
 * playback errors appear as toasts. getInstance shares one instance and recreates it when the
 * Activity changes.
 */
package com.kd19.game.vivo.adv;

import android.app.Activity;
import android.util.Log;
import android.view.WindowManager;
import android.widget.Toast;

import com.kd19.game.caichengyu.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.cpp.JniTestHelper;

public class VivoRewardVideoUtil {

    private static final String TAG = VivoRewardVideoUtil.class.getSimpleName();
    private Activity myActivity = null;
    private static VivoRewardVideoUtil videoUtil;
    // vivo激励视频广告
    private UnifiedVivoRewardVideoAd mVivoVideoAd;
    private boolean isReward = false;//是否达到奖励条件

    public VivoRewardVideoUtil(Activity activity) {
        myActivity = activity;

        // Sets the hardware-acceleration flag on the host window when the helper is created,
        // before any video is shown; each new Activity passed to getInstance gets this flag as
        // well.
        myActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
    }

    public static VivoRewardVideoUtil getInstance(Activity activity) {
        // Identity comparison: a different Activity replaces the shared instance and any ad it
        // held.
        if (videoUtil == null || videoUtil.myActivity != activity) {
            videoUtil = new VivoRewardVideoUtil(activity);
        }
        return videoUtil;
    }

    public void requestVideo() {
    }

    public void loadVideo() {
        isReward = false;
        String adId = myActivity.getString(R.string.vivo_rewardvideo_id);

        AdParams.Builder builder = new AdParams.Builder(adId);

        // Each load creates a fresh ad object, replacing the previous one in this field.
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(myActivity, builder.build(), adListener);

        // 设置视频素材播放信息监听
        mVivoVideoAd.setMediaListener(mediaListener);

        // 调用广告拉取接口
        mVivoVideoAd.loadAd();
    }

    public void doShowVideo() {
        // When reached from onAdReady, the field holds the ad just loaded; the else branch runs
        // only if this is called directly before any load.
        if (mVivoVideoAd != null) {
            mVivoVideoAd.showAd(myActivity);
        } else {
            showTip("没有广告");
        }
    }

    public void showVideo() {
        Log.i(TAG,"showVideo");
        loadVideo();
    }

    protected void showTip(String tip) {
        Toast.makeText(myActivity, tip, Toast.LENGTH_SHORT).show();
    }
    // 广告回调监听器
    private UnifiedVivoRewardVideoAdListener adListener = new UnifiedVivoRewardVideoAdListener() {

        // Showing the ad as soon as it is ready completes the request started by showVideo.
        @Override
        public void onAdReady() {
            Log.i(TAG, "onAdReady");

            // 调用广告展示接口
            doShowVideo();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed:" + vivoAdError.toString());
            // A load failure only produces a toast, so the native layer gets neither a start nor a
            // finish notice.
            showTip("广告加载失败");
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

        @Override
        public void onRewardVerify() {

        }
    };

    /**
     * 视频播放信息监听类
     */
    private MediaListener mediaListener = new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart");
            // The native layer is notified when playback starts, ahead of the completion notice.
            JniTestHelper.vivoRewardVideoWillShow();
        }

        @Override
        public void onVideoPause() {

        }

        @Override
        public void onVideoPlay() {

        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:" + vivoAdError.toString());
            showTip("视频播放错误");
        }

        // Completion is the only place in this class that sends the reward to the native layer.
        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion");
            isReward = true;
            //此处触发奖励效果
        	JniTestHelper.vivoRewardVideoFinished("1");
        }

        @Override
        public void onVideoCached() {
        }
    };

}
