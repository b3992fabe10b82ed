package com.app.shanghai.metro.input;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * Parcelable fields are written and read by position, not by name, so the two parcel methods below
 * must agree.
 */
public class RoutePlaningReq implements Parcelable {
    /**
     * 起点坐标
     */
    public String origin;

    /**
     * Starting point name
     */
    public String originName;

    public String destinationName;

    /**
     * Destination coordinates
     */
    public String destination;

    /**
     * The routing strategy 0: only subway routes will be planned; the overall trip time will be the shortest
     * 1: only subway routes will be planned; the first station or the end station in a transfer must be the initial or terminal station, respectively
     * 2: the routes only involving subway will be planned; minimize transfer times
     */
    public String strategy;
    public String tripTime;
    /**
     * 标识来自哪个界面的路线规划
     */
    public String fromFlag;

    /**
     * For each end the name comes first, then the coordinate. All parameters are Strings, so
     * swapping a name and a coordinate compiles without error.
     */
    public RoutePlaningReq(String originName, String origin, String destinationName, String destination,
                           String strategy, String tripTime, String fromFlag) {
        this.origin = origin;
        this.originName = originName;
        this.destinationName = destinationName;
        this.destination = destination;
        this.strategy = strategy;
        this.tripTime = tripTime;
        this.fromFlag = fromFlag;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * This leaves strategy, tripTime and fromFlag null. writeString and readString carry null
     * through, so such an instance still parcels.
     */
    public RoutePlaningReq(String originName, String origin, String destinationName, String destination) {
        this.origin = origin;
        this.originName = originName;
        this.destinationName = destinationName;
        this.destination = destination;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is origin, destination, strategy, tripTime, originName, destinationName,
        // fromFlag. It differs from declaration order and must match the reads in the Parcel
        // constructor exactly. A swap shifts later values into the wrong fields with no error,
        // since all are Strings.
        dest.writeString(this.origin);
        dest.writeString(this.destination);
        dest.writeString(this.strategy);
        dest.writeString(this.tripTime);
        dest.writeString(this.originName);
        dest.writeString(this.destinationName);
        dest.writeString(this.fromFlag);
    }

    /**
     * This reads in the same order as writeToParcel. It is protected, so RoutePlaningReqCreator
     * reaches it through package access.
     */
    protected RoutePlaningReq(Parcel in) {
        this.origin = in.readString();
        this.destination = in.readString();
        this.strategy = in.readString();
        this.tripTime = in.readString();
        this.originName = in.readString();
        this.destinationName = in.readString();
        this.fromFlag = in.readString();
    }

    /**
     * Android looks up a public static final field named CREATOR by reflection, so renaming it
     * breaks unparceling.
     */
    public static final Parcelable.Creator<RoutePlaningReq> CREATOR = new RoutePlaningReqCreator();
}
