/*
 * Serializable wrapper pairing a door-opening direction with the list of train detail records;
 * serializing it also serializes each DetailModel in the list.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;
import java.util.List;

public class DetailModelList implements Serializable {
    public String openDoor;//开门方向
    public List<DetailModel> detailModelList;

    public DetailModelList() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The list's own toString calls each element's toString, so only arrival time and end station
     * appear for each train.
     */
    @Override
    public String toString() {
        return "DetailModelList{" +
                "openDoor='" + openDoor + '\'' +
                ", detailModelList=" + detailModelList +
                '}';
    }
}
