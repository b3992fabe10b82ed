package com.app.shanghai.metro.input;

/**
 * 优惠领取入参
 */
public class GetDiscountApplyItem {
    public String city;
    public String userId;

    public GetDiscountApplyItem() {
    }

    public GetDiscountApplyItem(String city, String userId) {
        this.city = city;
        this.userId = userId;
    }
}
