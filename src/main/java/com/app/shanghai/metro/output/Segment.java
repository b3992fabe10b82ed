/*
 * Parcelable route segment with walking, distance, duration, entrance and exit strings, a Busline
 * list and a visibility flag. writeToParcel and the Parcel constructor handle these seven fields
 * in the same order, and CREATOR, a SegmentCreator, invokes that constructor when unparcelling.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.List;

public class Segment implements Parcelable {
    public String walking;
    public String distance;
    public String duration;
    public String entranceName;
    public String exitName;

    public List<Busline> buslineList;

    /**
     * Starts false and crosses a parcel as a single byte, since the encoding below stores it that
     * way.
     */
    public boolean isVisible;


    public Segment() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * Read order must match writeToParcel: five strings, then the Busline list through
     * Busline.CREATOR, then a byte where any nonzero value means true.
     */
    protected Segment(Parcel in) {
        this.walking = in.readString();
        this.distance = in.readString();
        this.duration = in.readString();
        this.entranceName = in.readString();
        this.exitName = in.readString();
        this.buslineList = in.createTypedArrayList(Busline.CREATOR);
        this.isVisible = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.walking);
        dest.writeString(this.distance);
        dest.writeString(this.duration);
        dest.writeString(this.entranceName);
        dest.writeString(this.exitName);
        dest.writeTypedList(this.buslineList);
        // Writes 1 for true and 0 for false, which the Parcel constructor turns back into a
        // boolean by testing for nonzero.
        dest.writeByte(this.isVisible ? (byte) 1 : (byte) 0);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<Segment> CREATOR = new SegmentCreator();

    /**
     * buslineList prints through List.toString, so each Busline appears inline through its own
     * toString.
     */
    @Override
    public String toString() {
        return "Segment{" +
                "walking='" + walking + '\'' +
                ", distance='" + distance + '\'' +
                ", duration='" + duration + '\'' +
                ", entranceName='" + entranceName + '\'' +
                ", exitName='" + exitName + '\'' +
                ", buslineList=" + buslineList +
                ", isVisible=" + isVisible +
                '}';
    }
}
