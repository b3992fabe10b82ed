/*
 * Rebuilds ViaStops objects from a Parcel through the protected constructor and creates arrays of
 * them; ViaStops.CREATOR holds the instance that is used.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

final class ViaStopsCreator implements Parcelable.Creator<ViaStops> {
    ViaStopsCreator() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public ViaStops createFromParcel(Parcel in) {
        return new ViaStops(in);
    }

    @Override
    public ViaStops[] newArray(int size) {
        // Returns an array of size empty slots; filling them is left to the caller.
        return new ViaStops[size];
    }
}
