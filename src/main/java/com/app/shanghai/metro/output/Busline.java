/*
 * Describes one route leg in a transfer plan: start and end stops, route name and type, distance,
 * duration, service times, stop count and the ViaStops passed on the way. It travels between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor, reached through
 * CREATOR, handle all sixteen fields in one fixed order. viaStopsList is nested through
 * ViaStops.CREATOR, so every list element is rebuilt by that creator.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.List;

public class Busline implements Parcelable {

    public String departureStop;//起点站名称
    public String arrivalStop;//终点站名称
    public String name;//路线名称
    public String type;//路线类型
    public String distance;//换乘距离
    public String duration;//换乘时间
    public String startTime;//首班车开始时间
    public String endTime;//首班车结束时间
    public String viaNum;//途径站数
    public String near1st;//起点附近推荐路线1
    public String near2nd;//起点附近推荐路线2
    /**
     * isMetro is a string rather than a boolean, so any check must compare its text.
     */
    public String isMetro;//是否是跨城地铁

    public String lineNo;
    public List<ViaStops> viaStopsList;
    public String nameShort;
    public String lastStName;

    public Busline() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Reads follow writeToParcel field for field. Moving viaStopsList or any string in only one of
     * the two methods would misread every later value.
     */
    protected Busline(Parcel in) {
        departureStop = in.readString();
        arrivalStop = in.readString();
        name = in.readString();
        type = in.readString();
        distance = in.readString();
        duration = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        viaNum = in.readString();
        near1st = in.readString();
        near2nd = in.readString();
        isMetro = in.readString();
        lineNo = in.readString();
        // Reads the list that writeTypedList produced, rebuilding each element with
        // ViaStops.CREATOR. A list written as null is read back as null.
        viaStopsList = in.createTypedArrayList(ViaStops.CREATOR);
        nameShort = in.readString();
        lastStName = in.readString();
    }

    public static final Creator<Busline> CREATOR = new Creator<Busline>() {
        {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public Busline createFromParcel(Parcel in) {
            return new Busline(in);
        }

        @Override
        public Busline[] newArray(int size) {
            return new Busline[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(departureStop);
        dest.writeString(arrivalStop);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(distance);
        dest.writeString(duration);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(viaNum);
        dest.writeString(near1st);
        dest.writeString(near2nd);
        dest.writeString(isMetro);
        dest.writeString(lineNo);
        dest.writeTypedList(viaStopsList);
        dest.writeString(nameShort);
        dest.writeString(lastStName);
    }
}
