package com.vivo.unionsdk.open;

/** 替身（stubs/）：vivo 联运 SDK（支付）不在此处，只有本项目调用的成员。 一笔订单。 */
public class OrderResultInfo {
    private final String transNo;
    private final String productPrice;

    public OrderResultInfo(String transNo, String productPrice) {
        this.transNo = transNo;
        this.productPrice = productPrice;
    }

    public String getTransNo() {
        return transNo;
    }

    public String getProductPrice() {
        return productPrice;
    }

    @Override
    public String toString() {
        return transNo + ":" + productPrice;
    }
}
