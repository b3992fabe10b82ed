/*
 * Parcelable holder for a single via-stop name, so it can be passed inside a Parcel. writeToParcel
 * writes the name, and CREATOR hands reading it back to ViaStopsCreator.
 */
package com.app.shanghai.metro.output;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class ViaStops implements Parcelable {

    public String viaName;

    public ViaStops() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    protected ViaStops(Parcel in) {
        // Reads exactly one string, matching the one string writeToParcel writes; any added field
        // must be read and written in the same position on both sides.
        viaName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(viaName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ViaStops> CREATOR = new ViaStopsCreator();
}
