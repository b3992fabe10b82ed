/*
 * Parcelable creator that rebuilds Actions4SimpleDlg objects from a Parcel and allocates typed
 * arrays of them; both untyped interface methods delegate to the typed helpers below.
 */
package com.app.shanghai.metro.rx;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

final class Actions4SimpleDlgCreator implements Parcelable.Creator {
    Actions4SimpleDlgCreator() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return createFromParcelData(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public Actions4SimpleDlg[] createArray(int size) {
        // Returns an array of nulls of the requested length, which is what
        // Parcelable.Creator.newArray is expected to return.
        return new Actions4SimpleDlg[size];
    }

    public Actions4SimpleDlg createFromParcelData(Parcel in) {
        return new Actions4SimpleDlg(in);
    }
}
