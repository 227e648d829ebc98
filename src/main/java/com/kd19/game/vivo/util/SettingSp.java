/*
 * Reads string and boolean settings from the private SharedPreferences file setting_sp of the
 * MyApp instance, through a lazily created singleton. Each read fetches the preferences again, and
 * a missing key returns the caller's default.
 */
package com.kd19.game.vivo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.kd19.game.MyApp;

/**
 * 广告 SDK 设置项的 SharedPreferences 读取
 */
public class SettingSp {
    private static SettingSp instance;

    public static SettingSp getInstance() {
        if (instance == null) {
            instance = new SettingSp();
        }
        return instance;
    }

    public String getStringValue(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    public boolean getBooleanValue(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    private SharedPreferences sp() {
        return MyApp.getInstance().getSharedPreferences("setting_sp", Context.MODE_PRIVATE);
    }
}
