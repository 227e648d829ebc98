/*
 * Robolectric tests that call the ad entry points of AppActivity and check the outcome in the view
 * tree, in the log, or in the calls recorded by ShadowJniTestHelper. Each test repeats a request
 * after game.recreate(). A helper still bound to the destroyed activity would be turned away by
 * the stub load check ("activity is destroyed").
 */
package org.cocos2dx.cpp;

import static com.kd19.game.StartupTest.agreeInGame;
import static com.kd19.game.StartupTest.idle;
import static com.kd19.game.StartupTest.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

// 游戏通过 AppActivity 请求的 vivo 广告；游戏界面重建（如旋转）后，广告跟随新的 AppActivity
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Assumes the banner layout is the last child added to the content frame and that the ad
     * container is its first child. Any other hierarchy breaks this lookup with a
     * ClassCastException or a null child.
     */
    private static ViewGroup bannerContainer(AppActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup layout = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        return (ViewGroup) layout.getChildAt(0);
    }

    @Test
    public void banner() {
        ActivityController<AppActivity> game = agreeInGame();
        AppActivity.requestBanner();
        idle();
        ViewGroup container = bannerContainer(game.get());
        // The one child is the view that the banner delivered through onAdReady.
        assertEquals(1, container.getChildCount());
        assertEquals(View.VISIBLE, container.getVisibility());
        AppActivity.hiddenBanner();
        idle();
        // Hiding uses INVISIBLE rather than GONE, so the banner keeps its space in the layout.
        assertEquals(View.INVISIBLE, container.getVisibility());
        AppActivity.showBanner();
        idle();
        assertEquals(View.VISIBLE, container.getVisibility());
        AppActivity.removeBanner();
        idle();
        // Removal drops the ad view but leaves the container in place, since the same container
        // reference is checked.
        assertEquals(0, container.getChildCount());

        // recreate destroys the old activity, so only a banner built for the new activity can pass
        // the load check.
        game.recreate();
        AppActivity.requestBanner();
        idle();
        assertEquals(1, bannerContainer(game.get()).getChildCount());
    }

    @Test
    public void interstitial() {
        ActivityController<AppActivity> game = agreeInGame();
        AppActivity.requestInterstitia();
        idle();
        AppActivity.showInterstitia();
        idle();
        for (String event : Arrays.asList("onAdReady", "onAdShow", "onVideoCompletion", "onAdClose")) {
            // The event name doubles as the failure message, so a failing assertion names the
            // missing callback.
            assertTrue(event, logged("VivoInterstitialUtil", event));
        }

        game.recreate();
        AppActivity.requestInterstitia();
        idle();
        // If the interstitial were still bound to the destroyed activity, its load would fail and
        // onAdFailed would be logged.
        assertFalse(logged("VivoInterstitialUtil", "onAdFailed"));
    }

    @Test
    public void rewardVideoFailsBeforeConsentThenPlays() {
        // agreeSecre has not been called, so the ad SDK is uninitialized and showing the video
        // fails before any call reaches the game.
        ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity.showVideo();
        idle();
        assertEquals("广告加载失败", ShadowToast.getTextOfLatestToast());
        assertEquals(Collections.emptyList(), ShadowJniTestHelper.calls());

        AppActivity.agreeSecre();
        idle();
        AppActivity.showVideo();
        idle();
        // One successful play adds exactly these two calls, in this order.
        assertEquals(Arrays.asList("vivoRewardVideoWillShow()", "vivoRewardVideoFinished(1)"), ShadowJniTestHelper.calls());

        game.recreate();
        AppActivity.showVideo();
        idle();
        // Four calls: the two from the first play, plus the same pair from playing with the
        // recreated activity.
        assertEquals(4, ShadowJniTestHelper.calls().size());
    }
}
