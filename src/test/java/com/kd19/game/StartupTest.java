/*
 * Robolectric tests for the startup path: the splash screen with and without privacy consent,
 * consent starting the vivo ad and union SDKs, replay of missed payment orders, and reading of
 * stored config parameters. The static helpers idle, agreeInGame and logged are reused by AdsTest
 * and WeiXinTest. SDK callbacks are posted to the main looper, so every step that triggers them is
 * followed by idle() before anything is asserted.
 */
package com.kd19.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.PreferencesUtil;
import org.cocos2dx.cpp.ShadowJniTestHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.List;

// 隐私同意、SDK 启动与开屏广告、掉单补发
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    public static void idle() {
        // Runs the tasks queued on the main looper, including the SDK callbacks posted there
        // through Handler.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // 游戏在玩家同意隐私协议后调用的入口
    public static ActivityController<AppActivity> agreeInGame() {
        // setup() takes the activity through create, start and resume, which assigns
        // AppActivity.app and api before agreeSecre uses them.
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.agreeSecre();
        idle();
        return game;
    }

    public static boolean logged(String tag, String msg) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Matching is by prefix, so "onNoAD:" matches whatever error text follows it.
            if (item.msg.startsWith(msg)) {
                return true;
            }
        }
        return false;
    }

    private static Intent splashTo() {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        idle();
        // The splash must finish itself; the intent it started is returned so that callers can
        // check it leads to AppActivity.
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutConsentSplashOpensGameAndAsksNoAd() {
        Intent next = splashTo();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        // No log under the SplashActivity tag means that no splash ad callback fired at all.
        assertTrue(ShadowLog.getLogsForTag("SplashActivity").isEmpty());
    }

    @Test
    public void consentStartsBothSdks() {
        AppActivity activity = agreeInGame().get();
        assertTrue(PreferencesUtil.getisHaveAgreeSecre(activity));
        // The expected text keeps the spelling of VInitCallback.suceess.
        assertTrue(logged("SDKInit", "suceess"));
        assertTrue(logged("VivoUnionSDK", "initSdk"));
    }

    @Test
    public void splashShowsAdThenOpensGame() {
        agreeInGame();
        Intent next = splashTo();
        assertTrue(logged("SplashActivity", "onADPresent"));
        assertTrue(logged("SplashActivity", "onADDismissed"));
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashWithConsentButNoSdkOpensGame() {
        // Only the consent flag is stored and the ad SDK is never initialized. The load check
        // therefore fails with "sdk not initialized", the splash gets onNoAD, and it still opens
        // the game.
        PreferencesUtil.setIsHaveAgreeSecre(MyApp.getInstance(), true);
        Intent next = splashTo();
        assertTrue(logged("SplashActivity", "onNoAD:"));
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void missedOrdersAreReportedOnce() {
        agreeInGame();
        // Both orders are added after agreeInGame has registered the handler. Each one becomes one
        // setVivoPayIsSucess call carrying its price, in the order they were given.
        VivoUnionSDK.addMissOrders(new OrderResultInfo("T1", "600"), new OrderResultInfo("T2", "1200"));
        idle();
        List<String> expected = Arrays.asList("setVivoPayIsSucess(1,600)", "setVivoPayIsSucess(1,1200)");
        assertEquals(expected, ShadowJniTestHelper.calls());
        // 已报告完成的订单不会再交给游戏
        MyApp.getInstance().initVivoSDK();
        idle();
        assertEquals(expected, ShadowJniTestHelper.calls());
    }

    @Test
    public void configParams() {
        MyApp app = MyApp.getInstance();
        // Before any config is stored, an unknown key reads as an empty string.
        assertEquals("", PreferencesUtil.getAppConfigParamValue(app, "a"));
        PreferencesUtil.setConfigParams(app, "a=1&b=2&b=3");
        // With b given twice in "a=1&b=2&b=3", the first value 2 wins, and the absent key c still
        // yields an empty string.
        assertEquals("2", PreferencesUtil.getAppConfigParamValue(app, "b"));
        assertEquals("", PreferencesUtil.getAppConfigParamValue(app, "c"));
    }
}
