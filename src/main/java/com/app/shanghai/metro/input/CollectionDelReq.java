package com.app.shanghai.metro.input;

/**
 * 删除收藏入参
 */
public class CollectionDelReq {
    public String collectType;
    public String code;
    public String cityCode;

    public CollectionDelReq() {
    }

    public CollectionDelReq(String collectType, String code, String cityCode) {
        this.collectType = collectType;
        this.code = code;
        this.cityCode = cityCode;
    }
}
