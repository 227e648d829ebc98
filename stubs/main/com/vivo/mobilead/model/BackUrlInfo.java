package com.vivo.mobilead.model;

/** 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。 广告的回跳链接。 */
public class BackUrlInfo {
    public final String backUrl;
    public final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
