/*
 * Robolectric tests for WeChat sharing and login. AppActivity.api is replaced by a dynamic proxy
 * that records every sendReq argument and answers handleIntent with a SendAuth.Resp rebuilt from
 * the intent extras. The share and login tests inspect the recorded requests. The reply tests
 * start WXEntryActivity with a bundled response and check what reaches the game through
 * ShadowJniTestHelper.
 */
package org.cocos2dx.cpp;

import static com.kd19.game.StartupTest.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.kd19.game.caichengyu.vivo.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

// 微信分享与登录；微信 App 不在此处，由记录请求的 IWXAPI 代替
@RunWith(RobolectricTestRunner.class)
public class WeiXinTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Arguments passed to sendReq, in call order.
     */
    private final List<Object> sent = new ArrayList<>();

    @Before
    public void recordingApi() {
        // The order matters: onCreate assigns a real IWXAPI to AppActivity.api, and the proxy
        // assignment below must overwrite it afterwards.
        Robolectric.setupActivity(AppActivity.class);
        AppActivity.api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                new InvocationHandler() {
                    @Override
                    public Object invoke(Object proxy, Method method, Object[] args) {
                        // Only sendReq and handleIntent are acted on. handleIntent always answers
                        // as a login reply, which fits because WXEntryActivity is only started
                        // with login answers here.
                        if (method.getName().equals("sendReq")) {
                            sent.add(args[0]);
                        } else if (method.getName().equals("handleIntent")) {
                            ((IWXAPIEventHandler) args[1]).onResp(new SendAuth.Resp(((Intent) args[0]).getExtras()));
                        }
                        // true is returned for every intercepted method, which matches the boolean
                        // results of sendReq and handleIntent.
                        return true;
                    }
                });
    }

    @Test
    public void shareImage() throws Exception {
        File png = folder.newFile("share.png");
        // Writes a 300x200 black PNG with AWT, so a real file exists for the share path to decode.
        ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", png);
        AppActivity.shareImage(SendMessageToWX.Req.WXSceneTimeline, png.getPath());
        idle();
        SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene);
        assertTrue(req.message.mediaObject instanceof WXImageObject);
        Bitmap thumb = BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.length);
        // The thumbnail comes out 150 by 150 from a 300x200 source, so the aspect ratio is not
        // kept.
        assertEquals(150, thumb.getWidth());
        assertEquals(150, thumb.getHeight());
    }

    @Test
    public void shareMissingFileSendsNothing() {
        // The path lies inside the temporary folder, but no file is created there, so sharing must
        // stop before sendReq.
        String path = folder.getRoot() + "/none.png";
        AppActivity.shareImage(SendMessageToWX.Req.WXSceneSession, path);
        idle();
        assertEquals(Collections.emptyList(), sent);
        // The expected toast text has two spaces before "path", and it must match exactly.
        assertEquals("file not exists  path = " + path, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void login() {
        AppActivity.weiXinLogin();
        idle();
        SendAuth.Req req = (SendAuth.Req) sent.get(0);
        assertEquals("snsapi_userinfo", req.scope);
        assertEquals("qmcaichengyujl", req.state);
    }

    private static void answer(int errCode) {
        // Builds a reply with the given error code and the code CODE1, then serializes it with
        // toBundle into intent extras. Starting WXEntryActivity with those extras runs the proxy's
        // handleIntent, which in turn calls onResp.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = "CODE1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtras(bundle)).setup();
    }

    @Test
    public void loginAnswerReachesGameOnlyWhenOk() {
        // A cancelled reply carries a code too, but it must not reach the game.
        answer(BaseResp.ErrCode.ERR_USER_CANCEL);
        assertEquals(Collections.emptyList(), ShadowJniTestHelper.calls());
        answer(BaseResp.ErrCode.ERR_OK);
        // Only the ERR_OK reply is forwarded, exactly once, with its code.
        assertEquals(Collections.singletonList("winXinLoginOnResp(CODE1)"), ShadowJniTestHelper.calls());
    }
}
