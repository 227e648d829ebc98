package com.vivo.mobilead.util;

import android.util.Log;

/** 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。 */
public class VOpenLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
