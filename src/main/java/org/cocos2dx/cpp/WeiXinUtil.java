/*
 * Builds requests for the WeChat Open SDK and sends them through the caller's IWXAPI. One path
 * shares an image file to a caller-chosen scene with a square thumbnail. The other starts an
 * authorization login asking for user-info scope. A missing file sends nothing and only shows a
 * toast.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.File;

public class WeiXinUtil {
	 /**
	  * The thumbnail is scaled to 150x150 pixels regardless of the source aspect ratio.
	  */
	 private static final int THUMB_SIZE = 150;
	 /**
	  * 分享图片至微信
	  * @param api
	  * @param activity
	  * @param scene
	  * @param filePath
	  */
	 public static void doShareWithImage(IWXAPI api,Activity activity, int scene, String filePath) {
		File file = new File(filePath);
		if (file.exists()) {
			Bitmap bmp = BitmapFactory.decodeFile(filePath);
			WXImageObject imageObject = new WXImageObject(bmp);

			WXMediaMessage msg = new WXMediaMessage();
			msg.mediaObject = imageObject;

			Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
			// The full-size bitmap is recycled once the thumbnail exists, so nothing after this
			// line may touch bmp.
			bmp.recycle();
			msg.thumbData = Util.bmpToByteArray(thumbBmp, true);

			SendMessageToWX.Req req = new SendMessageToWX.Req();
			// The transaction becomes "img" followed by the current millisecond count, which tags
			// each request differently over time.
			req.transaction = buildTransaction("img");
			req.message = msg;
			req.scene = scene;
			api.sendReq(req);
		} else {
			// No request is sent here; the user only sees the missing path for a long toast.
			Toast.makeText(activity, "file not exists  path = " + filePath, Toast.LENGTH_LONG).show();
		}
	}
	
	 private static String buildTransaction(final String type) {
	        // A null type yields just the millisecond count.
	        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
	    }
	 
	 /**
	  * 微信登录
	  */
	 public static void doWeiXinLogin(IWXAPI api) {
         final SendAuth.Req req = new SendAuth.Req();
         // The scope asks for profile information rather than a bare login, and the fixed state
         // string is sent along with the request.
         req.scope = "snsapi_userinfo";
         req.state = "qmcaichengyujl";
         api.sendReq(req);
	 }
}
