/*
 * Merges the three station detail replies that loadStationDetail zips together. The collection
 * flag and id are copied onto the station result. Each line's first/last train entries get the
 * planned run time with the same line number and direction. The first response object is changed
 * in place and returned, so the subscriber sees the merged data.
 */
package com.app.shanghai.metro.ui.stationdetails;

import com.app.shanghai.metro.output.StationCollectionRsp;
import com.app.shanghai.metro.output.StationFirstLastModel;
import com.app.shanghai.metro.output.StationModel;
import com.app.shanghai.metro.output.StationPlanRunTimeModel;
import com.app.shanghai.metro.output.StationPlanRunTimeResponse;
import com.app.shanghai.metro.output.StationPlanRunTimeRsp;
import com.app.shanghai.metro.output.StationSimpleResponse;
import com.app.shanghai.metro.output.StationSimpleRsp;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.functions.Function3;

import java.util.List;

/**
 * Used with Observable.zip, so apply runs once all three sources have emitted, with their items in
 * argument order.
 */
class StationDetailZipper implements Function3 {
    final StationDetailsPresenter presenter;

    StationDetailZipper(StationDetailsPresenter p) {
        this.presenter = p;
    }

    @Override
    public Object apply(Object o, Object o2, Object o3) {
        // The casts rely on the source order in loadStationDetail: simple info, then plan run
        // time, then collection.
        StationSimpleResponse stationSimpleResponse = (StationSimpleResponse) o;
        StationPlanRunTimeResponse stationPlanRunTimeResponse = (StationPlanRunTimeResponse) o2;
        StationCollectionRsp stationCollectionRsp = (StationCollectionRsp) o3;
        StationSimpleResponse response = mergeStationData(stationSimpleResponse,
                stationPlanRunTimeResponse, stationCollectionRsp);
        return response;
    }

    public StationSimpleResponse mergeStationData(StationSimpleResponse stationSimpleResponse, StationPlanRunTimeResponse stationPlanRunTimeResponse,
                                                  StationCollectionRsp stationCollectionRsp) {
        StationSimpleRsp stationSimpleRsp = stationSimpleResponse.result;
        // With a null result nothing is merged and the response passes through unchanged, without
        // collection state.
        if (stationSimpleRsp != null) {
            stationSimpleRsp.isCollected = stationCollectionRsp.isCollected;
            stationSimpleRsp.stationCollectId = stationCollectionRsp.stationCollectId;
            List<StationModel> stationModelList = stationSimpleRsp.stationModelList;
            if (stationModelList != null) {
                for (StationModel stationModel : stationModelList) {
                    // 按线路号匹配计划运行时刻
                    String lineNo = stationModel.lineNo;
                    List<StationPlanRunTimeRsp> planTime = stationPlanRunTimeResponse.planTime;
                    // A null planTime leaves this line without plan times, while the other lines
                    // are still merged.
                    if (planTime != null) {
                        for (StationPlanRunTimeRsp stationPlanRunTimeRsp : planTime) {
                            // Each line is checked against every plan entry, so a line number that
                            // appears in several entries is merged by each of them in turn.
                            if (StringUtils.equals(lineNo, stationPlanRunTimeRsp.lineNo)) {
                                List<StationFirstLastModel> stationFirstLastDetailModelList = stationModel.stationFirstLastDetailModelList;
                                for (StationFirstLastModel stationFirstLastModel : stationFirstLastDetailModelList) {
                                    //上行 下行
                                    String upDown = stationFirstLastModel.upDown;
                                    List<StationPlanRunTimeModel> stationPlanRunTimeModelList = stationPlanRunTimeRsp.stationPlanRunTimeModelList;
                                    for (StationPlanRunTimeModel stationPlanRunTimeModel : stationPlanRunTimeModelList) {
                                        //计划运行 上行下行
                                        if (StringUtils.equals(upDown, stationPlanRunTimeModel.upDown)) {
                                            stationFirstLastModel.stationPlanRunTimeModel = stationPlanRunTimeModel;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return stationSimpleResponse;
    }
}
