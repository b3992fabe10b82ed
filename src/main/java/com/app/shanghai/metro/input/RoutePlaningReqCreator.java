/*
 * Rebuilds a RoutePlaningReq from a Parcel through its protected constructor;
 * RoutePlaningReq.CREATOR holds an instance.
 */
package com.app.shanghai.metro.input;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

final class RoutePlaningReqCreator implements
    Parcelable.Creator<RoutePlaningReq> {
  RoutePlaningReqCreator() {
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
  @Override
  public RoutePlaningReq createFromParcel(Parcel parcel) {
    // The constructor reads the fields in the order writeToParcel writes them, so changing one
    // order shifts values into the wrong fields.
    return new RoutePlaningReq(parcel);
  }
  @Override
  public RoutePlaningReq[] newArray(int size) {
    // The array has the requested size, and each slot starts null.
    return new RoutePlaningReq[size];
  }
}
