/*
 * Rebuilds Transit objects for the Parcel framework. createFromParcel hands the parcel to
 * Transit's protected constructor, which this class can call because both share a package.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

final class TransitCreator implements Parcelable.Creator<Transit>{

    TransitCreator() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Transit createFromParcel(Parcel in) {
        return new Transit(in);
    }

    @Override
    public Transit[] newArray(int size) {
        return new Transit[size];
    }

}
