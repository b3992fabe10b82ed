/*
 * Pairs a list of stations with a layout type so that a multi-type list adapter can pick the row
 * view from getItemType.
 */
package com.app.shanghai.metro.bean;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.Station;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;

public class LineStationBean implements MultiItemEntity {
    /**
     * Item type codes: Single is 1, Double shifts it left once to get 2, and the ring types are 3
     * and 4, so all four stay distinct.
     */
    public static final int Single = 0x0001;
    public static final int Double = Single << 1;
    public static final int topRing = 3;
    public static final int bottomRing = 4;
    private int itemType;
    private ArrayList<Station> mStationList;

    public LineStationBean(int itemType, ArrayList<Station> stationList) {
        this.itemType = itemType;
        this.mStationList = stationList;
        // never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Returns the stored list itself, so changes made by callers show up here.
     */
    public ArrayList<Station> getStationList() {
        return mStationList;
    }

    public void setStationList(ArrayList<Station> stationList) {
        this.mStationList = stationList;
    }
}
