/*
 * Static pass-throughs to the vivo union (payment) SDK: initialization with the app id from
 * resources, registration of the missed-order handler, and reporting delivered orders by
 * transaction number.
 */
package com.kd19.game.vivo.util;

import android.content.Context;

import com.kd19.game.caichengyu.vivo.R;
import com.vivo.unionsdk.open.MissOrderEventHandler;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.util.Collections;
import java.util.List;

/**
 * vivo 联运 SDK（支付）调用入口
 */
public class VivoUnionHelper {

    public static void initSdk(Context context, boolean isDebug) {
        // The app id is read from the string resource vivo_appid, so context must be able to
        // resolve the app's resources.
        VivoUnionSDK.initSdk(context, context.getString(R.string.vivo_appid), isDebug);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        VivoUnionSDK.registerMissOrderEventHandler(context, handler);
    }

    // 通知 SDK 这些订单已发货
    public static void reportOrderComplete(List<String> transNos) {
        // This list form always reports the orders as successful.
        VivoUnionSDK.reportOrderComplete(transNos, true);
    }

    public static void reportOrderComplete(String transNo, boolean isSuccess) {
        // Wraps one transaction number in a one-element list so both overloads reach the same SDK
        // call.
        VivoUnionSDK.reportOrderComplete(Collections.singletonList(transNo), isSuccess);
    }
}
