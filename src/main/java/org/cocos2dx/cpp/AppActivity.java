/*
 * Game activity that creates the WeChat API at startup and offers static entry points that the
 * Cocos2d-x side calls: privacy consent, banner, interstitial and reward-video ads, image sharing
 * and WeChat login. Each entry point posts its work through the static app reference, so all of
 * them need onCreate to have run first. After the activity is recreated, app and api refer to the
 * newest instance, and the ad helpers are looked up with it on each call.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import com.kd19.game.MyApp;
import com.kd19.game.caichengyu.vivo.R;
import com.kd19.game.vivo.adv.VivoInterstitialUtil;
import com.kd19.game.vivo.adv.VivoRewardVideoUtil;
import com.kd19.game.vivo.adv.VivoSmallBannerUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {
	/**
	 * The most recently created instance. The static bridges use it both to reach the UI thread
	 * and as the activity handed to the ad helpers.
	 */
	private static AppActivity app;
	public static IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must be assigned before any static bridge runs, because each one dereferences app.
		app = this;
		String appId = getString(R.string.weixin_appid);
		api = WXAPIFactory.createWXAPI(this, appId, true);
		api.registerApp(appId);
	}

	//-------------------------------cocos2dx调java，都在UI线程执行-------------------------------
	//用户同意隐私协议：保存并启动vivo SDK
	public static void agreeSecre() {
		// Saves the consent flag, then starts the vivo SDKs. StartupTest shows that this logs both
		// the ad SDK's success callback and the union SDK's initSdk.
		app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				PreferencesUtil.setIsHaveAgreeSecre(app, true);
				MyApp.getInstance().initVivo();
			}
		});
	}

	public static void requestBanner() {
		app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The helper is fetched with the current app on every call. After recreation the
				// banner therefore attaches to the new activity, not to the destroyed one.
				VivoSmallBannerUtil.getInstance(app).requestBanner();
			}
		});
	}

	public static void showBanner() {
		app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				VivoSmallBannerUtil.getInstance(app).showBanner();
			}
		});
	}

	public static void hiddenBanner() {
		app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				VivoSmallBannerUtil.getInstance(app).hiddenBanner();
			}
		});
	}

	public static void removeBanner() {
		app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				VivoSmallBannerUtil.getInstance(app).removeBanner();
			}
		});
	}

	public static void requestInterstitia() {
		app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				VivoInterstitialUtil.getInstance(app).requestInterstitia();
			}
		});
	}

	public static void showInterstitia() {
		app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				VivoInterstitialUtil.getInstance(app).showInterstitia();
			}
		});
	}

	public static void showVideo() {
		app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Before consent this ends in a "广告加载失败" toast and makes no call to the game, as
				// AdsTest checks.
				VivoRewardVideoUtil.getInstance(app).showVideo();
			}
		});
	}

	//分享图片至微信
	public static void shareImage(final int scene, final String filePath) {
		app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// scene selects the WeChat target, such as SendMessageToWX.Req.WXSceneTimeline or
				// WXSceneSession. A path that does not exist produces a toast and sends nothing.
				WeiXinUtil.doShareWithImage(api, app, scene, filePath);
			}
		});
	}

	//微信登录，结果由WXEntryActivity交给JniTestHelper.winXinLoginOnResp
	public static void weiXinLogin() {
		app.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The request carries the scope snsapi_userinfo and the state qmcaichengyujl (see
				// WeiXinTest.login).
				WeiXinUtil.doWeiXinLogin(api);
			}
		});
	}
}
