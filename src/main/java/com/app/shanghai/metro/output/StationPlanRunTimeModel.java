/*
 * Serializable planned run-time entry with three string fields including the line number; it is
 * nested in StationFirstLastModel and listed in StationPlanRunTimeRsp.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class StationPlanRunTimeModel implements Serializable{

	/**
	 * 当日首次车辆的时间
	 */
	public String near;

	public String upDown;

	public String lineNo;

	public StationPlanRunTimeModel() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
