/*
 * Pairs a station name with the AMap PoiItem list for that station's entrances and exits, set
 * through the constructor or the setters.
 */
package com.app.shanghai.metro.output;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

/**
 * The entrances and exits of one station, as map points of interest.
 */
public class EnterPassageModel {
    private String stationName;
    private ArrayList<PoiItem> poiItemArrayList;

    public EnterPassageModel() {
    }

    public EnterPassageModel(String stationName, ArrayList<PoiItem> poiItemArrayList) {
        this.stationName = stationName;
        this.poiItemArrayList = poiItemArrayList;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    /**
     * Returns the list itself, so a caller's changes show in this model; it is null after the
     * no-argument constructor until a setter runs.
     */
    public ArrayList<PoiItem> getPoiItemArrayList() {
        return poiItemArrayList;
    }

    public void setPoiItemArrayList(ArrayList<PoiItem> poiItemArrayList) {
        this.poiItemArrayList = poiItemArrayList;
    }
}
