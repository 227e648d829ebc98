package com.vivo.mobilead.model;

/** 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。 */
public class VLocation {
    public final double longitude;
    public final double latitude;

    public VLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }
}
