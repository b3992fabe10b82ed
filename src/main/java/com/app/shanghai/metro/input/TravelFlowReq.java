/*
 * The list starts null; callers assign travelFlowModelList before the batch is sent.
 */
package com.app.shanghai.metro.input;

import com.app.shanghai.metro.output.TravelFlowModel;

import java.util.List;

/**
 * 出行流水批量上传入参: the ride records kept on the phone.
 */
public class TravelFlowReq {
    public List<TravelFlowModel> travelFlowModelList;

    public TravelFlowReq() {
    }
}
