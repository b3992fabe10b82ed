package com.app.shanghai.metro.api;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.StationRunTimeModelRsp;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Merges the station run-time rows of a response, keyed by station name, into
 * myStationRunTimeModelList. Every distinct name becomes one StationRunTimeModelList that takes
 * the last non-empty text values of its rows and lists each non-null stationRunTime in
 * stationRunTimes. The same response object is modified and returned, so it can serve as a map
 * step.
 */
class StationRunTimeMerger2 implements Function<StationRunTimeModelRsp, StationRunTimeModelRsp> {
    final MetroDataService service;
    StationRunTimeMerger2(MetroDataService service) {
        this.service = service;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public StationRunTimeModelRsp apply(@NonNull StationRunTimeModelRsp info) {
        return mergeStationRunTimes(info);
    }

    /**
     * 拼接线路信息
     */
    public StationRunTimeModelRsp mergeStationRunTimes(@NonNull StationRunTimeModelRsp info) {
        //1.将拆装后的数据都放到集合中
        List<StationRunTimeModelList> all = new ArrayList<>();
        //2.首先提取数据中的站名到集合
        Set<String> set = new HashSet<String>();
        // If stationRunTimeModelList is null or empty, the loops below do nothing and
        // myStationRunTimeModelList is never assigned.
        if (info.stationRunTimeModelList != null) {
            if (info.stationRunTimeModelList.size() > 0) {
                for (StationRunTimeModelList model : info.stationRunTimeModelList) {
                    set.add(model.stationName);
                }
            }
        }

        //遍历所有的站名
        for (String stationName : set) {
            // Iterating a HashSet means output order is hash order, and all rows with equal names
            // end up in a single merged entry.
            StationRunTimeModelList runstationrunlist = new StationRunTimeModelList();
            //遍历所有的数据
            for (StationRunTimeModelList model : info.stationRunTimeModelList) {
                //如果是统一站，则将实时信息放到一起
                if (stationName.equals(model.stationName)) {
                    if (!TextUtils.isEmpty(model.currentTime)) {
                        runstationrunlist.currentTime = model.currentTime;
                    }
                    if (!TextUtils.isEmpty(model.limited)) {
                        runstationrunlist.limited = model.limited;
                    }
                    if (!TextUtils.isEmpty(model.lineNo)) {
                        runstationrunlist.lineNo = model.lineNo;
                    }
                    // These two fields take each matching row's value unconditionally, so the
                    // final row decides them, even when its banner list is null.
                    runstationrunlist.bannerModelList = model.bannerModelList;
                    if (!TextUtils.isEmpty(model.stationId)) {
                        runstationrunlist.stationId = model.stationId;
                    }
                    if (!TextUtils.isEmpty(model.stationName)) {
                        runstationrunlist.stationName = model.stationName;
                    }
                    if (!TextUtils.isEmpty(model.stationOpen)) {
                        runstationrunlist.stationOpen = model.stationOpen;
                    }
                    runstationrunlist.isCollection = model.isCollection;
                    //添加stationRunTimes
                    if(model.stationRunTime  != null){
                        // Copies the row's currentTime onto its stationRunTime, mutating that
                        // object inside the input list.
                        model.stationRunTime.currentTime =  model.currentTime;
                        runstationrunlist.stationRunTimes.add(model.stationRunTime);
                    }

                }
            }//遍历完所有需要merge的数据
            all.add(runstationrunlist);
            // The same list is reassigned per station; rows X, Y, X, for example, produce two
            // entries, with X's stationRunTimes holding the run times of both X rows.
            info.myStationRunTimeModelList = all;
        }
        return info;
    }
}
