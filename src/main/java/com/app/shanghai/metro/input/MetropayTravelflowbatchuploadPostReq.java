/*
 * Wraps a TravelFlowReq as the POST body; _requestBody starts null.
 */
package com.app.shanghai.metro.input;

/**
 * post请求入参: 出行流水批量上传
 */
public class MetropayTravelflowbatchuploadPostReq {
    public TravelFlowReq _requestBody;

    public MetropayTravelflowbatchuploadPostReq() {
    }
}
