/*
 * Parcelable.Creator used as RoutePlaningRes.CREATOR: createFromParcel hands the parcel to the
 * RoutePlaningRes Parcel constructor, and newArray allocates an array of the requested size with
 * every slot null.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

final class RoutePlaningResCreator implements Parcelable.Creator<RoutePlaningRes> {
    RoutePlaningResCreator() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public RoutePlaningRes createFromParcel(Parcel in) {
        return new RoutePlaningRes(in);
    }

    @Override
    public RoutePlaningRes[] newArray(int size) {
        return new RoutePlaningRes[size];
    }
}
