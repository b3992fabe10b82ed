/*
 * Parcelable.Creator behind Segment.CREATOR: createFromParcel builds a Segment through its
 * protected Parcel constructor, and newArray returns an array of the given size with every slot
 * null.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

final class SegmentCreator implements Parcelable.Creator<Segment> {
    SegmentCreator() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Segment createFromParcel(Parcel source) {
        return new Segment(source);
    }

    @Override
    public Segment[] newArray(int size) {
        return new Segment[size];
    }
}
