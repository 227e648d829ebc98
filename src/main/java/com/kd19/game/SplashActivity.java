/*
 * Launch screen. If PreferencesUtil reports the user has agreed, it builds splash ad parameters
 * and loads a splash ad; otherwise it goes straight to the game's AppActivity. fetchSplashAd must
 * run before loadAd, because loadAd builds from the builder that fetchSplashAd fills. A click, a
 * dismiss and a no-ad error each end in finishActivity, which starts AppActivity and finishes this
 * screen. Back and home key presses are swallowed in the meantime.
 */
package com.kd19.game;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import com.kd19.game.caichengyu.vivo.R;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.util.VOpenLog;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.PreferencesUtil;

public class SplashActivity extends BaseActivity {
	private static final String TAG = "SplashActivity";
	/**
	 * Passed to the builder as the fetch timeout in fetchSplashAd.
	 */
	int SPLASH_AD_TIME = 5000;
	protected SplashAdParams.Builder builder;	//广告位ID相关信息
	protected VivoSplashAd vivoSplashAd;	//开屏广告实例
	private int mStartedCount = 0;

	@Override
	protected void doInit() {
		if(PreferencesUtil.getisHaveAgreeSecre(this)) {
			fetchSplashAd(this);
			loadAd(this, mSplashAdListener);
		} else {
			finishActivity();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Counts onStart calls so that needStatistics can tell the first start from later ones.
		mStartedCount++;
	}

	protected void fetchSplashAd(Activity activity) {
		String adId = getString(R.string.vivo_splash_id);	//[必填]设置广告位ID
		builder = new SplashAdParams.Builder(adId);

		builder.setFetchTimeout(SPLASH_AD_TIME);	//设置开屏的超时时间

		String appTitle = getString(R.string.app_name);
		builder.setAppTitle(appTitle);				//设置开屏的App标题

		String appDesc = getString(R.string.app_descr);
		builder.setAppDesc(appDesc);				//设置开屏的App描述信息

		builder.setSplashOrientation(1);	//设置开屏的方向
	}

	protected void loadAd(Activity activity, SplashAdListener adListener) {
		vivoSplashAd = new VivoSplashAd(activity, adListener, builder.build());
		vivoSplashAd.loadAd();
	}

	private void finishActivity() {
		this.startActivity(new Intent(this, AppActivity.class));
		this.finish();
	}
	private SplashAdListener mSplashAdListener = new SplashAdListener() {

		@Override
		public void onADPresent() {
			VOpenLog.d(TAG, "onADPresent");
		}

		@Override
		public void onADClicked() {
			VOpenLog.d(TAG, "onADClicked");
			finishActivity();
		}


		@Override
		public void onADDismissed() {
			VOpenLog.d(TAG, "onADDismissed");
			finishActivity();
		}

		@Override
		public void onNoAD(AdError adError) {
			VOpenLog.d(TAG, "onNoAD:" + adError.getErrorMsg());
			// Guarded because the field is only set inside loadAd.
			if (vivoSplashAd != null) {
				vivoSplashAd.close();
			}
			finishActivity();
		}

	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consuming back, and home where it is delivered, keeps the user on this screen until an
		// ad callback calls finishActivity.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


	@Override
	public boolean needStatistics(boolean isAppStart) {
		// When isAppStart is true, this returns true only before the first onStart (count 0);
		// otherwise it returns true for counts 0 and 1, that is, until the second onStart.
		if (isAppStart) {
			return mStartedCount < 1;
		}
		return mStartedCount < 2;

	}
}
