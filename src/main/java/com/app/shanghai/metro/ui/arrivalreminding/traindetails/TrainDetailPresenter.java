/*
 * Fetches all data for the train-detail screen through MetroDataService and sends each reply to a
 * callback class that updates the view. startPolling sets up a 10-second timer whose
 * TrainRefreshTick fetches the train run time. TrainRunTimeCallback then picks the train with
 * findTrainDetail, requests station times that StationTimeCallback resolves with findArrivalTime
 * and findEndStation, and calls loadLineDetail, which fetches only once per presenter.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.DetailModel;
import com.app.shanghai.metro.output.StationRunTime;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.TrainDetail;
import com.app.shanghai.metro.output.TrainRunTimeDetail;
import com.app.shanghai.metro.utils.TimeCountUtil;

import java.util.List;

public class TrainDetailPresenter extends TrainDetailContract.Presenter {
    /**
     * Set by the first loadLineDetail and never cleared in this class, so every later polling tick
     * skips the line fetch.
     */
    private boolean loadingStarted;
    /**
     * Package-visible so TrainRefreshTick can send its fetches through it directly.
     */
    MetroDataService dataManager;

    public TrainDetailPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    void loadLineDetail(String lineNo) {
        if (!loadingStarted) {
            loadingStarted = true;
            // Paired with hideLoading in LineDetailCallback, which runs both on success and on
            // business errors.
            view.showLoading();
            addDisposable(dataManager.fetchLineDetail(lineNo, new LineDetailCallback(this, view.context())));
        }
    }

    @Override
    void loadTrainDetail(String trainGroupId) {
        // Unlike loadLineDetail, there is no guard and no loading indicator here, so each call
        // sends a new request.
        dataManager.fetchTrainDetail(trainGroupId, new TrainDetailCallback(this, view));
    }

    void loadStationTimes(String endStationName, String trainGroupId, int direction) {
        dataManager.fetchStationRunTime(
                endStationName,
                new StationTimeCallback(this, view, trainGroupId, direction));
    }

    void startPolling(String trainGroupId, String lineNo, int direction) {
        view.showLoading();
        // TimeCountUtil.cancel() runs before the new 10000 ms interval is scheduled; each tick
        // then runs a TrainRefreshTick holding these three arguments.
        TimeCountUtil.cancel();
        TimeCountUtil.intervalMilliseconds(10000,
                new TrainRefreshTick(this, trainGroupId, lineNo, direction));
    }

    /**
     * Direction 1 searches downTrainData and any other value searches upTrainData. It returns the
     * first entry whose trainGroupId equals lineNo, or null if the list is null, empty or has no
     * match. For example, direction 2 with lineNo "X" and upTrainData [Y, X] returns the second
     * entry.
     */
    TrainDetail findTrainDetail(TrainRunTimeDetail detail, String lineNo, int direction) {
        List<TrainDetail> list;
        if (direction == 1) {
            list = detail.downTrainData;
        } else {
            list = detail.upTrainData;
        }
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (lineNo.equals(list.get(i).trainGroupId)) {
                    return list.get(i);
                }
            }
        }
        return null;
    }

    /**
     * 确定倒计时
     */
    long findArrivalTime(List<StationRunTimeModelList> list, String lineNo, int direction) {
        // Walks every group and every run time in order. The first run time whose lineNo matches
        // and whose detail list for the direction (1 down, otherwise up) is not empty decides the
        // result: DateUtil.getTimeDiff from currentTime to the first arriveTime. A matching run
        // time with an empty list is skipped and the search goes on; -1 means nothing matched.
        if (list != null && list.size() > 0) {
            for (StationRunTimeModelList models : list) {
                List<StationRunTime> runTimes = models.stationRunTimes;
                if (runTimes != null && runTimes.size() > 0) {
                    for (StationRunTime runTime : runTimes) {
                        if (runTime.lineNo.equals(lineNo)) {
                            List<DetailModel> detailModels = (direction == 1 ? runTime.downStationDetail : runTime.upStationDetail).detailModelList;
                            if (detailModels != null && detailModels.size() > 0) {
                                return DateUtil.getTimeDiff(runTime.currentTime, detailModels.get(0).arriveTime);
                            }
                        }
                    }
                }
            }
        }

        return -1;
    }

    /**
     * Walks the list exactly as findArrivalTime does and stops at the same detail model, returning
     * its endStation, so both results describe one train; "" means nothing matched.
     */
    String findEndStation(List<StationRunTimeModelList> list, String lineNo, int direction) {
        if (list != null && list.size() > 0) {
            for (StationRunTimeModelList models : list) {
                List<StationRunTime> runTimes = models.stationRunTimes;
                if (runTimes != null && runTimes.size() > 0) {
                    for (StationRunTime runTime : runTimes) {
                        if (runTime.lineNo.equals(lineNo)) {
                            List<DetailModel> detailModels = (direction == 1 ? runTime.downStationDetail : runTime.upStationDetail).detailModelList;
                            if (detailModels != null && detailModels.size() > 0) {
                                return detailModels.get(0).endStation;
                            }
                        }
                    }
                }
            }
        }

        return "";
    }
}
