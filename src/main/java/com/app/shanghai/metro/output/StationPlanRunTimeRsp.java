/*
 * Groups StationPlanRunTimeModel entries under one line number for StationPlanRunTimeResponse;
 * both fields stay null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.List;

public class StationPlanRunTimeRsp {

	//线路号
	public String lineNo;

	public List<StationPlanRunTimeModel>  stationPlanRunTimeModelList;

	public StationPlanRunTimeRsp() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
