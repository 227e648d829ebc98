/*
 * Receives WeChat's callback intent and passes it to the IWXAPI that AppActivity holds, which
 * calls back onReq or onResp on this activity. Only a successful login reply hands its
 * authorization code to the game; the activity then closes without showing anything.
 */
package com.kd19.game.caichengyu.vivo.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.cocos2dx.cpp.AppActivity;
import org.cocos2dx.cpp.JniTestHelper;

/**
 * 微信回调页：登录成功后把授权code交给游戏
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// AppActivity.api is static and is only assigned in AppActivity.onCreate, so the game
		// activity must have been created before WeChat starts this one.
		AppActivity.api.handleIntent(getIntent(), this);
		finish();
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// Cancelled or denied logins, and replies that are not login replies, are dropped without
		// telling the game.
		if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
			JniTestHelper.winXinLoginOnResp(((SendAuth.Resp) resp).code);
		}
	}
}
