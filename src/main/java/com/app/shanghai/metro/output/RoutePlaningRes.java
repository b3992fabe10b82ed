/*
 * Route planning response that can travel through an Android Parcel: writeToParcel writes count,
 * distance, taxiCost and transitList, and the Parcel constructor reads them back in the same
 * order. CREATOR, a RoutePlaningResCreator, calls that constructor, so unparcelling rebuilds the
 * object from those four fields only.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

public class RoutePlaningRes extends BaseResponse implements Parcelable {
    public String count;
    public String distance;
    public String taxiCost;/*打的价格*/
    public ArrayList<Transit> transitList;

    /**
     * The write order must match the Parcel constructor exactly; a null transitList is written as
     * a null list and comes back as null from createTypedArrayList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.count);
        dest.writeString(this.distance);
        dest.writeString(this.taxiCost);
        dest.writeTypedList(this.transitList);
    }

    public RoutePlaningRes() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Reads in the same order writeToParcel writes, rebuilding each Transit through
     * Transit.CREATOR.
     */
    protected RoutePlaningRes(Parcel in) {
        this.count = in.readString();
        this.distance = in.readString();
        this.taxiCost = in.readString();
        this.transitList = in.createTypedArrayList(Transit.CREATOR);
    }

    public static final Parcelable.Creator<RoutePlaningRes> CREATOR = new RoutePlaningResCreator();

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "RoutePlaningRes{" +
                "count='" + count + '\'' +
                ", distance='" + distance + '\'' +
                ", taxiCost='" + taxiCost + '\'' +
                ", transitList=" + transitList +
                '}';
    }
}
