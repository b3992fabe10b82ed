package com.app.shanghai.metro.input;

/**
 * 收藏线路详情入参
 */
public class CollectionLinecollectdetailGetReq {
    public String cityCode;

    public CollectionLinecollectdetailGetReq() {
    }

    public CollectionLinecollectdetailGetReq(String cityCode) {
        this.cityCode = cityCode;
    }
}
