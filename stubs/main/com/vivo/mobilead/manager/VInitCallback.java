package com.vivo.mobilead.manager;

import com.vivo.mobilead.unified.base.VivoAdError;

/** 替身（stubs/）：vivo 广告 SDK 不在此处，只有本项目调用的成员。 */
public interface VInitCallback {
    void suceess();

    void failed(VivoAdError error);
}
