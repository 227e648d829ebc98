package com.vivo.unionsdk.open;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 替身（stubs/）：vivo 联运 SDK（支付）不在此处，只有本项目调用的成员。
 * 这里不收款：只有测试自己调用 addMissOrders 才有掉单；掉单交给已注册的 handler（主线程），
 * reportOrderComplete 移除它点名的订单。
 */
public class VivoUnionSDK {
    private static final String TAG = "VivoUnionSDK";
    private static final List<OrderResultInfo> missOrders = new ArrayList<>();
    private static MissOrderEventHandler missOrderHandler;

    public static void initSdk(Context context, String appId, boolean isDebug) {
        // This only logs, so appId and isDebug change nothing in this stub, whereas the vivo union
        // SDK uses them to set up its payment service.
        Log.i(TAG, "initSdk appId=" + appId + " debug=" + isDebug);
    }

    public static void registerMissOrderEventHandler(Context context, MissOrderEventHandler handler) {
        missOrderHandler = handler;
        handOnMissOrders();
    }

    public static void reportOrderComplete(List<String> transNos, boolean isSuccess) {
        if (!isSuccess) {
            return;
        }
        for (Iterator<OrderResultInfo> it = missOrders.iterator(); it.hasNext(); ) {
            if (transNos.contains(it.next().getTransNo())) {
                it.remove();
            }
        }
    }

    // 仅供测试：加入掉单
    public static void addMissOrders(OrderResultInfo... orders) {
        missOrders.addAll(Arrays.asList(orders));
        handOnMissOrders();
    }

    private static void handOnMissOrders() {
        if (missOrderHandler == null || missOrders.isEmpty()) {
            return;
        }
        final MissOrderEventHandler handler = missOrderHandler;
        final List<OrderResultInfo> orders = new ArrayList<>(missOrders);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.process(orders);
            }
        });
    }
}
