/*
 * Regroups a station run-time response by station name in two passes: stationRunTimeModelList into
 * myStationRunTimeModelList, then collectionStatRunTime into myCollectionStatRunTime. For each
 * distinct name one StationRunTimeModelList is built; its text fields come from the matching rows,
 * and its stationRunTimes gathers each of their non-null stationRunTime objects. The response
 * passed in is changed in place and returned, so the class fits a map step after the raw response
 * is emitted.
 */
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

class StationRunTimeCollectionMerger implements Function<StationRunTimeModelRsp, StationRunTimeModelRsp> {
    final MetroDataService service;
    StationRunTimeCollectionMerger(MetroDataService service) {
        this.service = service;
        // Boolean.FALSE unboxes to false, so this log call never runs; the branch only leaves a
        // reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public StationRunTimeModelRsp apply(@NonNull StationRunTimeModelRsp info) {
        // Delegates entirely, so the RxJava map step and direct callers get the same result.
        return mergeStationAndCollectionRunTimes(info);
    }

    /**
     * 拼接线路信息
     */
    public StationRunTimeModelRsp mergeStationAndCollectionRunTimes(@NonNull StationRunTimeModelRsp info) {
        //1.将拆装后的数据都放到集合中
        List<StationRunTimeModelList> all = new ArrayList<>();
        List<StationRunTimeModelList> all2 = new ArrayList<>();
        //2.首先提取数据中的站名到集合
        Set<String> set = new HashSet<String>();
        // A null or empty list leaves the name set empty, so no grouping runs and
        // myStationRunTimeModelList is not assigned at all, keeping whatever value it had.
        if (info.stationRunTimeModelList != null) {
            if (info.stationRunTimeModelList.size() > 0) {
                for (StationRunTimeModelList model : info.stationRunTimeModelList) {
                    set.add(model.stationName);
                }
            }
        }
        String currentLineNo = "";
        //遍历所有的站名
        for (String stationName : set) {
            // Names come from a HashSet, so merged stations come out in hash order rather than
            // input order, and rows that share a name collapse into one entry.
            StationRunTimeModelList runstationrunlist = new StationRunTimeModelList();
            //遍历所有的数据
            for (StationRunTimeModelList model : info.stationRunTimeModelList) {
                //如果是统一站，则将实时信息放到一起
                if (stationName.equals(model.stationName)) {
                    // Text fields copy only non-empty values, so when several rows share a name
                    // the last non-empty value wins; for example, currentTime values "", "08:00",
                    // "" end as "08:00".
                    if (!TextUtils.isEmpty(model.currentTime)) {
                        runstationrunlist.currentTime = model.currentTime;
                    }
                    if (!TextUtils.isEmpty(model.limited)) {
                        runstationrunlist.limited = model.limited;
                    }
                    if (!TextUtils.isEmpty(model.lineNo)) {
                        runstationrunlist.lineNo = model.lineNo;
                    }
                    // Unlike the text fields, bannerModelList and isCollection are overwritten by
                    // every matching row, so they end as the last row's values, even a null banner
                    // list.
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
                        // This writes the row's currentTime into that row's own stationRunTime
                        // object, so the input data changes too, before the object is attached to
                        // the merged entry.
                        model.stationRunTime.currentTime =  model.currentTime;
                        currentLineNo = currentLineNo + model.stationRunTime.lineNo;
                        runstationrunlist.stationRunTimes.add(model.stationRunTime);
                    }

                }
            }//遍历完所有需要merge的数据
            all.add(runstationrunlist);
            info.myStationRunTimeModelList = all;
        }

        String currentFavoriteLineNo = "";
        //3.首先提取数据中的站名到集合
        Set<String> collectionSet = new HashSet<String>();
        // Same grouping for collected stations; a null or empty collectionStatRunTime leaves
        // myCollectionStatRunTime unassigned.
        if (info.collectionStatRunTime != null) {
            if (info.collectionStatRunTime.size() > 0) {
                for (StationRunTimeModelList model : info.collectionStatRunTime) {
                    collectionSet.add(model.stationName);
                }
            }
        }
        //4.遍历所有的站名
        for (String stationName : collectionSet) {
            StationRunTimeModelList runstationrunlist = new StationRunTimeModelList();

            //5.遍历所有的数据
            for (StationRunTimeModelList model : info.collectionStatRunTime) {
                //6.如果是统一站，则将实时信息放到一起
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
                        model.stationRunTime.currentTime =  model.currentTime;
                        currentFavoriteLineNo = currentFavoriteLineNo + model.stationRunTime.lineNo;
                        runstationrunlist.stationRunTimes.add(model.stationRunTime);
                    }
                }
            }//遍历完所有需要merge的数据

            //7.将合并后的对象加入收藏站点的数据中
            all2.add(runstationrunlist);
            // all2 is a separate list, so collected stations never mix with the first pass's
            // entries.
            info.myCollectionStatRunTime = all2;
        }
        return info;
    }

}
