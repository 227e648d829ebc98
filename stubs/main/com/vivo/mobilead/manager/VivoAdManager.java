package com.vivo.mobilead.manager;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.unified.base.VivoAdError;

/**
 * 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。
 * media id 非空即初始化成功，并记住启动它的 Application；回调都投递到主线程，如同网络 SDK。
 */
public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private Application application;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public void init(Application app, VAdConfig config, final VInitCallback callback) {
        final boolean ok = config.getMediaId() != null && !config.getMediaId().isEmpty();
        if (ok) {
            application = app;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.suceess();
                } else {
                    callback.failed(new VivoAdError(1, "media id is empty"));
                }
            }
        });
    }

    public void repairNavigationBar(boolean repair) {
    }

    // 广告加载前的检查：返回失败原因，可以加载时返回 null
    public static String checkLoad(Activity activity, String positionId) {
        if (instance.application == null) {
            return "sdk not initialized";
        }
        if (activity.getApplication() != instance.application) {
            return "activity of another application";
        }
        if (activity.isDestroyed()) {
            return "activity is destroyed";
        }
        if (positionId == null || positionId.isEmpty()) {
            return "position id is empty";
        }
        return null;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
