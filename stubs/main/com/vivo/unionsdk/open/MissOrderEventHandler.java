package com.vivo.unionsdk.open;

import java.util.List;

/** 替身（stubs/）：vivo 联运 SDK（支付）不在此处，只有本项目调用的成员。 掉单回调。 */
public interface MissOrderEventHandler {
    void process(List<OrderResultInfo> orderResultInfos);
}
