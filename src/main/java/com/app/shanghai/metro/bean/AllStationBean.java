/*
 * Serializable wrapper so a whole station list is stored and read back as one cached object.
 */
package com.app.shanghai.metro.bean;

import com.app.shanghai.metro.output.Station;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Every station of the picker, kept in the disk cache under "mStationInfoList".
 */
public class AllStationBean implements Serializable {
    /**
     * A fixed version id keeps the class's serialized form stable across builds that leave its
     * fields unchanged.
     */
    private static final long serialVersionUID = 1L;

    private ArrayList<Station> allStationList;

    public ArrayList<Station> getAllStationList() {
        return allStationList;
    }

    public void setAllStationList(ArrayList<Station> allStationList) {
        this.allStationList = allStationList;
    }
}
