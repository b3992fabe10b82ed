package com.app.shanghai.metro.input;

/**
 * 优惠查询入参
 */
public class GetDiscountGetReq {
    public String city;
    public String stationCode;
    public String userId;
    public String scene;

    public GetDiscountGetReq() {
    }

    public GetDiscountGetReq(String city, String stationCode, String userId, String scene) {
        this.city = city;
        this.stationCode = stationCode;
        this.userId = userId;
        this.scene = scene;
    }
}
