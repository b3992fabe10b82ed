/*
 * RxJava zip step that joins a station's basic data with the planned run times of its lines. For
 * each station model, it searches the plan entries for those with the same lineNo. For each
 * direction of that station, it attaches the plan time whose upDown matches to the first/last
 * model. The station response is changed in place and returned; the plan response only supplies
 * data.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.StationFirstLastModel;
import com.app.shanghai.metro.output.StationModel;
import com.app.shanghai.metro.output.StationPlanRunTimeModel;
import com.app.shanghai.metro.output.StationPlanRunTimeResponse;
import com.app.shanghai.metro.output.StationPlanRunTimeRsp;
import com.app.shanghai.metro.output.StationSimpleResponse;
import com.app.shanghai.metro.output.StationSimpleRsp;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.functions.BiFunction;

import java.util.List;

class StationMergeFunction implements BiFunction<StationSimpleResponse, StationPlanRunTimeResponse, StationSimpleResponse> {

    final TicketPresenter presenter;

    StationMergeFunction(TicketPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public StationSimpleResponse apply(StationSimpleResponse response, StationPlanRunTimeResponse timeResponse) {
        return mergeStationPlanTime(response, timeResponse);
    }

    /**
     * A null result returns the response untouched. Any exception inside the loops, such as a null
     * direction list or a null plan response, is swallowed, and whatever was merged up to that
     * point is returned.
     */
    public StationSimpleResponse mergeStationPlanTime(StationSimpleResponse responseModel, StationPlanRunTimeResponse stationPlanRunTimeResponses) {
        StationSimpleRsp stationSimpleRsp = responseModel.result;
        if (stationSimpleRsp != null) {
            try {
                List<StationModel> stationModelList = stationSimpleRsp.stationModelList;
                if (stationModelList != null) {
                    for (StationModel stationModel : stationModelList) {
                        String lineNo = stationModel.lineNo;
                        // The plan list is read again for every station. If it is null, no station
                        // gets any times.
                        List<StationPlanRunTimeRsp> list = stationPlanRunTimeResponses.planTime;
                        if (list != null) {
                            for (StationPlanRunTimeRsp stationPlanRunTimeRsp : list) {
                                // Lines match on the lineNo string, so a station on line "2" takes
                                // only entries whose lineNo is "2".
                                if (StringUtils.equals(lineNo, stationPlanRunTimeRsp.lineNo)) {
                                    // 线路相同
                                    for (StationFirstLastModel stationFirstLastModel : stationModel.stationFirstLastDetailModelList) {
                                        String upDown = stationFirstLastModel.upDown;
                                        List<StationPlanRunTimeModel> times = stationPlanRunTimeRsp.stationPlanRunTimeModelList;
                                        for (StationPlanRunTimeModel item : times) {
                                            // There is no break after a match, so when several
                                            // plan items share a direction the last one wins: two
                                            // items with the same upDown leave the later one
                                            // attached.
                                            if (StringUtils.equals(upDown, item.upDown)) {
                                                //有相同的方向
                                                stationFirstLastModel.stationPlanRunTimeModel = item;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
        return responseModel;
    }
}
