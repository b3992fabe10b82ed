/*
 * Groups a request time and a list of DeviceDesc readings for a position request; both start null
 * until the caller fills them.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.List;

public class PositionReq {
	public String requestTime;
	public List<DeviceDesc> requestData;

	public PositionReq() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
