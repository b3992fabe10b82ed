/*
 * Serializable offer data with all prices and the distance held as strings, so any arithmetic
 * needs parsing first; the no-argument constructor leaves every field null.
 */
package com.app.shanghai.metro.output;

import java.io.Serializable;

/**
 * 优惠: type is cash, discount, exchange or limit_reduce_cash
 */
public class Discount implements Serializable {
    public String itemId;
    public String itemName;
    public String shopId;
    public String type;
    public String price;
    public String originalPrice;
    public String discount;
    public String applyCondition;
    public String imageUrl;
    public String distance;

    public Discount() {
    }
}
