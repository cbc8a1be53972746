/*
 * Maps each order state to a Chinese display label and an integer code. Codes do not follow
 * declaration order, since Refund is 7 and FAIL is 8, so compare states by getValue, not by
 * ordinal.
 */
package com.jaldaza.ja.bean;

/**
 * 订单状态
 */
public enum OrderStatus {
    CREATE("待支付（创建订单）", 0),
    PAYING("支付中", 1),
    PAY("已支付", 2),
    AFFIRM("商家确认订单", 3),
    SEND("商家送货中", 4),
    SUCCESS("交易成功", 6),
    FAIL("交易关闭", 8),
    Refund("申请退款", 7),
    RefundPay("退款完成", 9);

    private String statusKey;
    private Integer statusValue;

    private OrderStatus(String key, int value) {
        this.statusKey = key;
        this.statusValue = value;
    }

    public String getKey() {
        return statusKey;
    }

    public Integer getValue() {
        return statusValue;
    }
}
