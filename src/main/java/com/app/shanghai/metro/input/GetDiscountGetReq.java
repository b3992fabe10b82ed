/*
 * Searches offers near a station or point; coordinates and radius travel as strings, so callers
 * format them before building the request.
 */
package com.app.shanghai.metro.input;

/**
 * 优惠查询入参
 */
public class GetDiscountGetReq {
    public String stName;
    public String longitude;
    public String latitude;
    public String radius;

    public GetDiscountGetReq() {
    }

    public GetDiscountGetReq(String stName, String longitude, String latitude, String radius) {
        this.stName = stName;
        this.longitude = longitude;
        this.latitude = latitude;
        this.radius = radius;
    }
}
