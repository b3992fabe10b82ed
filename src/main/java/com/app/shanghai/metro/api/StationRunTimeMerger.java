/*
 * A map step that regroups a station runtime response by station name. Entries in
 * stationRunTimeModelList are merged into one StationRunTimeModelList per distinct name and stored
 * in myStationRunTimeModelList. The same is done for collectionStatRunTime, with the result stored
 * in myCollectionStatRunTime. Each merged entry takes the non-empty scalar fields of its sources
 * and collects their stationRunTime objects into stationRunTimes. The response is changed in place
 * and returned.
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
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Purpose:生成时刻表列表、加入全部收藏的时刻表列表
 */
class StationRunTimeMerger implements Function<StationRunTimeModelRsp, StationRunTimeModelRsp> {

    final MetroDataService api;

    StationRunTimeMerger(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }


    @Override
    public StationRunTimeModelRsp apply(@NonNull StationRunTimeModelRsp source) {
        return groupStationRunTimes(source);
    }

    /**
     * Runs two passes of the same shape, one over the plain list and one over the collected list.
     * Groups come out in HashSet iteration order, not in input order, so display order should not
     * rely on it.
     */
    public StationRunTimeModelRsp groupStationRunTimes(@NonNull StationRunTimeModelRsp source) {
        StationRunTimeModelList tempRunTimeModelList;
        List<StationRunTimeModelList> tempList = new ArrayList<>();
        List<StationRunTimeModelList> tempListCollection = new ArrayList<>();
        // Holds the distinct station names; duplicates collapse, so entries named A, A and B give
        // two groups. A null stationName is added too, and tempName.equals then throws.
        Set<String> hashSet = new HashSet<String>();
        String testString = "";
        //对未收藏的站点按站名重新分组
        if (source.stationRunTimeModelList != null && source.stationRunTimeModelList.size() > 0) {
            for (StationRunTimeModelList runTimeModelList : source.stationRunTimeModelList) {
                hashSet.add(runTimeModelList.stationName);
            }
        }
        // If the list is null or empty, the set stays empty, the loop never runs, and
        // myStationRunTimeModelList keeps its previous value instead of becoming an empty list.
        Iterator itor = hashSet.iterator();
        while (itor.hasNext()) {
            String tempName = (String) itor.next();
            // A fresh group per name. stationRunTimes must already be non-null on a new instance,
            // because add is called on it without a check.
            tempRunTimeModelList = new StationRunTimeModelList();
            for (StationRunTimeModelList tempRunTimeModelList2 : source.stationRunTimeModelList) {
                // Scans the whole list for every name, so the cost is the number of names times
                // the number of entries.
                if (tempName.equals(tempRunTimeModelList2.stationName)) {

                    // A later entry overwrites a field only when its value is non-empty, so each
                    // field ends with the last non-empty value. For example, currentTime "" then
                    // "08:00" then "" leaves "08:00".
                    if (!TextUtils.isEmpty(tempRunTimeModelList2.currentTime)) {
                        tempRunTimeModelList.currentTime = tempRunTimeModelList2.currentTime;
                    }
                    if (!TextUtils.isEmpty(tempRunTimeModelList2.limited)) {
                        tempRunTimeModelList.limited = tempRunTimeModelList2.limited;
                    }
                    if (!TextUtils.isEmpty(tempRunTimeModelList2.lineNo)) {
                        tempRunTimeModelList.lineNo = tempRunTimeModelList2.lineNo;
                    }
                    // bannerModelList and isCollection are copied without a check, so the last
                    // matching entry wins even when its list is null.
                    tempRunTimeModelList.bannerModelList = tempRunTimeModelList2.bannerModelList;

                    if (!TextUtils.isEmpty(tempRunTimeModelList2.stationId)) {
                        tempRunTimeModelList.stationId = tempRunTimeModelList2.stationId;
                    }
                    if (!TextUtils.isEmpty(tempRunTimeModelList2.stationName)) {
                        tempRunTimeModelList.stationName = tempRunTimeModelList2.stationName;
                    }
                    if (!TextUtils.isEmpty(tempRunTimeModelList2.stationOpen)) {
                        tempRunTimeModelList.stationOpen = tempRunTimeModelList2.stationOpen;
                    }

                    tempRunTimeModelList.isCollection = tempRunTimeModelList2.isCollection;

                    if (tempRunTimeModelList2.stationRunTime != null) {
                        // Stamps the entry's currentTime onto its runtime object before adding it,
                        // which changes the source object as well.
                        tempRunTimeModelList2.stationRunTime.currentTime = tempRunTimeModelList2.currentTime;
                        testString = testString + tempRunTimeModelList2.stationRunTime.lineNo;
                        tempRunTimeModelList.stationRunTimes.add(tempRunTimeModelList2.stationRunTime);
                    }
                }
            }
            tempList.add(tempRunTimeModelList);
            // The same list reference is assigned on every pass, so after the loop the field holds
            // the complete list.
            source.myStationRunTimeModelList = tempList;
        }

        //对全部收藏的站点按站名重新分组
        Set<String> hashSet2 = new HashSet<String>();
        // Groups the collected stations with their own name set, so a station present in both
        // lists appears in both outputs.
        if (source.collectionStatRunTime != null && source.collectionStatRunTime.size() > 0) {
            for (StationRunTimeModelList runTimeModelList : source.collectionStatRunTime) {
                hashSet2.add(runTimeModelList.stationName);
            }
        }
        // If the collected list is null or empty, myCollectionStatRunTime is left untouched.
        Iterator itor2 = hashSet2.iterator();
        while (itor2.hasNext()) {
            String tempName = (String) itor2.next();
            tempRunTimeModelList = new StationRunTimeModelList();
            for (StationRunTimeModelList tempRunTimeModelList2 : source.collectionStatRunTime) {
                if (tempName.equals(tempRunTimeModelList2.stationName)) {
                    if (!TextUtils.isEmpty(tempRunTimeModelList2.currentTime)) {
                        tempRunTimeModelList.currentTime = tempRunTimeModelList2.currentTime;
                    }
                    if (!TextUtils.isEmpty(tempRunTimeModelList2.limited)) {
                        tempRunTimeModelList.limited = tempRunTimeModelList2.limited;
                    }
                    if (!TextUtils.isEmpty(tempRunTimeModelList2.lineNo)) {
                        tempRunTimeModelList.lineNo = tempRunTimeModelList2.lineNo;
                    }

                    tempRunTimeModelList.bannerModelList = tempRunTimeModelList2.bannerModelList;

                    if (!TextUtils.isEmpty(tempRunTimeModelList2.stationId)) {
                        tempRunTimeModelList.stationId = tempRunTimeModelList2.stationId;
                    }
                    if (!TextUtils.isEmpty(tempRunTimeModelList2.stationName)) {
                        tempRunTimeModelList.stationName = tempRunTimeModelList2.stationName;
                    }
                    if (!TextUtils.isEmpty(tempRunTimeModelList2.stationOpen)) {
                        tempRunTimeModelList.stationOpen = tempRunTimeModelList2.stationOpen;
                    }

                    tempRunTimeModelList.isCollection = tempRunTimeModelList2.isCollection;

                    if (tempRunTimeModelList2.stationRunTime != null) {
                        // Stamps currentTime onto the collected runtime object, exactly as in the
                        // first pass.
                        tempRunTimeModelList2.stationRunTime.currentTime = tempRunTimeModelList2.currentTime;
                        testString = testString + tempRunTimeModelList2.stationRunTime.lineNo;
                        tempRunTimeModelList.stationRunTimes.add(tempRunTimeModelList2.stationRunTime);
                    }
                }
            }
            tempListCollection.add(tempRunTimeModelList);
            source.myCollectionStatRunTime = tempListCollection;
        }

        // Returns the same object it received, now carrying the two grouped lists.
        return source;
    }
}
