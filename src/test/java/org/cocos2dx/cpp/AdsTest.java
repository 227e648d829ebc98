package org.cocos2dx.cpp;

import static com.kd19.game.StartupTest.agreeInGame;
import static com.kd19.game.StartupTest.idle;
import static com.kd19.game.StartupTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

// 游戏通过 AppActivity 请求的 vivo 广告；每个广告单例只在一个测试里用，保留它的 AppActivity
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    @Test
    public void banner() {
        AppActivity activity = agreeInGame();
        AppActivity.requestBanner();
        idle();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        ViewGroup container = (ViewGroup) layout.getChildAt(0);
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
        AppActivity.hiddenBanner();
        idle();
        assertEquals(View.INVISIBLE, container.getVisibility());
        AppActivity.showBanner();
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        AppActivity.removeBanner();
        idle();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void interstitial() {
        agreeInGame();
        AppActivity.requestInterstitia();
        idle();
        AppActivity.showInterstitia();
        idle();
        for (String event : Arrays.asList("onAdReady", "onAdShow", "onVideoCompletion", "onAdClose")) {
            assertTrue(event, logged("VivoInterstitialUtil", event));
        }
    }

    @Test
    public void rewardVideoFailsBeforeConsentThenPlays() {
        Robolectric.setupActivity(AppActivity.class);
        AppActivity.showVideo();
        idle();
        assertEquals("广告加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), ShadowJniTestHelper.calls());

        AppActivity.agreeSecre();
        idle();
        AppActivity.showVideo();
        idle();
        assertEquals(Arrays.asList("vivoRewardVideoWillShow()", "vivoRewardVideoFinished(1)"), ShadowJniTestHelper.calls());
    }
}
