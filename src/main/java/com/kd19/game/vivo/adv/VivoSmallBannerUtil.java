/*
 * Shows a refreshing banner ad at the bottom of an Activity's content. requestBanner empties and
 * hides any previous ad, creates the container on first use and makes it visible. It then destroys
 * the old banner and loads a new one, and when the SDK hands over a ready view, addBottomAd puts
 * it in the container. showBanner, hiddenBanner and removeBanner only change the container's
 * visibility or content and do nothing before it exists. getInstance shares one instance and
 * replaces it when the Activity changes.
 */
package com.kd19.game.vivo.adv;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.kd19.game.caichengyu.vivo.R;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoSmallBannerUtil {
    private static final String TAG = "VivoSmallBannerUtil";
    private Activity myActivity = null;
    private static VivoSmallBannerUtil bannerUtil = null;
    private UnifiedVivoBannerAd mVivoBanner = null;
    private RelativeLayout mExpressContainer = null;

    public VivoSmallBannerUtil(Activity activity) {
        myActivity = activity;
    }

    public static VivoSmallBannerUtil getInstance(Activity activity) {
        if (bannerUtil == null || bannerUtil.myActivity != activity) {
            bannerUtil = new VivoSmallBannerUtil(activity);
        }
        return  bannerUtil;
    }

    public void showBanner() {
        if(null != mExpressContainer){
            mExpressContainer.setVisibility(View.VISIBLE);// 显示广告视图
        }
    }

    public void hiddenBanner() {
        if(null != mExpressContainer){
            // INVISIBLE keeps the container's space in the layout, unlike GONE.
            mExpressContainer.setVisibility(View.INVISIBLE);// 隐藏banner广告
        }
    }

    // 清空并隐藏广告容器
    public void removeBanner() {
        if(null != mExpressContainer){
            if (mExpressContainer.getChildCount() > 0) {
                mExpressContainer.removeAllViews();
            }
            mExpressContainer.setVisibility(View.INVISIBLE);// 隐藏banner广告
        }
    }

    public void createContainer() {
        // Created once per instance; a new instance for another Activity builds and adds its own
        // container.
        if (mExpressContainer == null) {
            RelativeLayout mlayout = new RelativeLayout(myActivity);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            //广告容器
            mExpressContainer = new RelativeLayout(myActivity);
            RelativeLayout.LayoutParams parentParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            DisplayMetrics dm = new DisplayMetrics();
            myActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The ad container is aligned to the bottom of the wrapping layout.
            parentParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

            // The wrapping layout hosts the ad container, and addContentView then adds it on top
            // of the Activity's existing content instead of replacing it.
            mlayout.addView(mExpressContainer, parentParams);

            //添加到activity
            myActivity.addContentView(mlayout, params);
        }
    }

    private void closeBottomAd() {
        if (null != mExpressContainer) {
            mExpressContainer.setVisibility(View.INVISIBLE);// 隐藏banner广告
            mExpressContainer.removeAllViews();
        }
    }


    public void requestBanner() {
        // Order matters here. The old ad view is removed before a new one can arrive, and
        // createContainer must run before showBanner, because showBanner does nothing while the
        // container is null.
        closeBottomAd();
        createContainer();
        showBanner();
        String bannerId = myActivity.getString(R.string.vivo_banner_id);
        // The previous banner is destroyed before the field is overwritten, so it is released
        // rather than just dropped.
        if(mVivoBanner != null){
            mVivoBanner.destroy();
        }

        AdParams.Builder builder = new AdParams.Builder(bannerId);

        // 设置广告轮播的时间，间隔时间单位为秒
        builder.setRefreshIntervalSeconds(30);
        mVivoBanner = new UnifiedVivoBannerAd(myActivity, builder.build(), vivoBannerAdListener);

        mVivoBanner.loadAd();
    }


    private UnifiedVivoBannerAdListener vivoBannerAdListener = new UnifiedVivoBannerAdListener() {
        @Override
        public void onAdShow() {

        }

        // The banner view is added only when loading succeeds, so after a failure the container
        // stays empty but visible.
        @Override
        public void onAdReady(@NonNull View view) {
            addBottomAd(view);
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError adError) {

        }

        @Override
        public void onAdClick() {

        }

        @Override
        public void onAdClose() {

        }
    };

    /**
     * Relies on the container existing, which requestBanner ensures by calling createContainer
     * before it starts loading.
     */
    private void addBottomAd(View ad) {
        if (ad != null) {
            mExpressContainer.addView(ad);
        }
    }
}
