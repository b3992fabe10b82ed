/*
 * Rebuilds lineCollect objects from a Parcel and allocates typed arrays of them.
 * lineCollect.CREATOR holds an instance, so Android's parcel code reaches these two methods
 * through that field.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

final class LineCollectCreator implements Parcelable.Creator<lineCollect> {
    LineCollectCreator() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public lineCollect createFromParcel(Parcel in) {
        // Hands the Parcel to lineCollect's protected constructor, which reads the fields back in
        // the order writeToParcel wrote them.
        return new lineCollect(in);
    }

    @Override
    public lineCollect[] newArray(int size) {
        return new lineCollect[size];
    }
}
