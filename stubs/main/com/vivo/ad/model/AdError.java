package com.vivo.ad.model;

/** 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。 开屏广告的错误。 */
public class AdError {
    private final String errorMsg;

    public AdError(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
