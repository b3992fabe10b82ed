/*
 * Identifies the offer to claim by item id together with the shop offering it.
 */
package com.app.shanghai.metro.input;

/**
 * 优惠领取入参
 */
public class GetDiscountApplyItem {
    public String itemId;
    public String shopId;

    public GetDiscountApplyItem() {
    }

    public GetDiscountApplyItem(String itemId, String shopId) {
        this.itemId = itemId;
        this.shopId = shopId;
    }
}
