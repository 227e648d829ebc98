package com.vivo.mobilead.model;

/** 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。 媒体用它决定 SDK 可用的设备信息。 */
public abstract class VCustomController {
    public abstract boolean isCanUseLocation();

    public abstract VLocation getLocation();

    public abstract boolean isCanUsePhoneState();

    public abstract String getImei();

    public abstract boolean isCanUseWifiState();

    public abstract boolean isCanUseWriteExternal();
}
