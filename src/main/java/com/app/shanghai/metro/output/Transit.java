/*
 * Holds one route option as public fields and makes it Parcelable so it can be passed between
 * Android components. writeToParcel writes eleven strings, three ints and the segment list. The
 * Parcel constructor, reached through TransitCreator via CREATOR, reads them back in exactly that
 * order. noticeList is not part of the parcel, so a rebuilt copy has it null. toString leaves out
 * dur, walk and change.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.List;

public class Transit implements Parcelable {

    public String transitNo;
    public String transitPoint;
    public String cost;
    public String duration;
    public String walkingDistance;
    public String nightflag;
    public String missed;
    public String transitInfo;
    public String runStatus;
    public String runInfo;
    public String lineStr;
    public int dur;
    public int walk;
    public int change;
    public List<Notice> noticeList;
    public List<Segment> segmentList;

    public Transit() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Each read must mirror writeToParcel one for one. lineStr comes before runInfo in both
     * places, not in declaration order, and any reordering would shift every later value into the
     * wrong field.
     */
    protected Transit(Parcel in) {
        transitNo = in.readString();
        transitPoint = in.readString();
        cost = in.readString();
        duration = in.readString();
        walkingDistance = in.readString();
        nightflag = in.readString();
        missed = in.readString();
        transitInfo = in.readString();
        runStatus = in.readString();
        lineStr = in.readString();
        runInfo = in.readString();
        dur = in.readInt();
        walk = in.readInt();
        change = in.readInt();
        // A null segmentList written by writeTypedList comes back as null rather than as an empty
        // list.
        segmentList = in.createTypedArrayList(Segment.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transitNo);
        dest.writeString(transitPoint);
        dest.writeString(cost);
        dest.writeString(duration);
        dest.writeString(walkingDistance);
        dest.writeString(nightflag);
        dest.writeString(missed);
        dest.writeString(transitInfo);
        dest.writeString(runStatus);
        dest.writeString(lineStr);
        dest.writeString(runInfo);
        dest.writeInt(dur);
        dest.writeInt(walk);
        dest.writeInt(change);
        dest.writeTypedList(segmentList);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Android looks this field up by its exact name CREATOR when unparceling, so it must stay
     * public static final.
     */
    public static final Creator<Transit> CREATOR = new TransitCreator();

    @Override
    public String toString() {
        return "Transit{" +
                "transitNo='" + transitNo + '\'' +
                ", transitPoint='" + transitPoint + '\'' +
                ", cost='" + cost + '\'' +
                ", duration='" + duration + '\'' +
                ", walkingDistance='" + walkingDistance + '\'' +
                ", nightflag='" + nightflag + '\'' +
                ", missed='" + missed + '\'' +
                ", transitInfo='" + transitInfo + '\'' +
                ", runStatus='" + runStatus + '\'' +
                ", runInfo='" + runInfo + '\'' +
                ", lineStr='" + lineStr + '\'' +
                ", noticeList=" + noticeList +
                ", segmentList=" + segmentList +
                '}';
    }
}
