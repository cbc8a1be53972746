/*
 * Describes an order as private fields. Money values such as price, courier fees, insurance and
 * pay amount are strings, and ids, counts, status and type codes are Integer. Pay, start, end,
 * create and update times are LocalDateTime, and the fields also carry activity details and the
 * member's name and mobile.
 */
package com.jaldaza.ja.bean;

import java.time.LocalDateTime;

/**
 * 订单
 */
public class Order {

    private String activityAddress;
    private String orderSn;
    private String priceSum;
    /**
     * Boxed Integer fields can hold null for an absent value, where an int would default to 0.
     */
    private Integer monthSum;
    private String sumMoney;
    private String courierFees;
    private String insurance;
    private String payMoney;
    private String price;
    private String area;
    private String memberName;
    private String mobile;
    private Integer status;
    private Integer orderType;
    private Integer activityId;
    private Integer memberLevelId;
    private Integer memberLevelActivityId;
    private Integer payType;
    private LocalDateTime payTime;
    private LocalDateTime edTime;
    private LocalDateTime sdTime;
    private String activityName;
    private String titleImg;
    private String longtime;
    private String remark;
    private String address;
    private Integer activityArea;
    private String title;
    private String details;
    private String acTime;
    private Integer isSignUp;
    private String activityHtmlContent;
    private Integer signUpPeople;
    private String entryfee;
    private Integer memberId;
    private LocalDateTime createTime;
    private LocalDateTime updateTime;
}
