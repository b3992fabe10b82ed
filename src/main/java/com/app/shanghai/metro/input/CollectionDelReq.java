/*
 * Plain request body for deleting a favourite: public fields, filled by the full constructor or
 * one by one after the no-argument one.
 */
package com.app.shanghai.metro.input;

/**
 * 删除收藏入参
 */
public class CollectionDelReq {
    public String collectType;
    public String collectId;
    public String cityCode;

    public CollectionDelReq() {
    }

    public CollectionDelReq(String collectType, String collectId, String cityCode) {
        this.collectType = collectType;
        this.collectId = collectId;
        this.cityCode = cityCode;
    }
}
