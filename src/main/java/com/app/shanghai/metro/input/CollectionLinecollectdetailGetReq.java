/*
 * Carries one id, lineCollectId, naming the saved line whose details are requested.
 */
package com.app.shanghai.metro.input;

/**
 * 收藏线路详情入参
 */
public class CollectionLinecollectdetailGetReq {
    public String lineCollectId;

    public CollectionLinecollectdetailGetReq() {
    }

    public CollectionLinecollectdetailGetReq(String lineCollectId) {
        this.lineCollectId = lineCollectId;
    }
}
