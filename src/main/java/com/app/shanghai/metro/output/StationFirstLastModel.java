/*
 * Serializable entry grouping two stop-name strings, an upDown string, a list of
 * FirstLastTimeModel times and one StationPlanRunTimeModel record; StationModel keeps a list of
 * these.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;
import java.util.List;

public class StationFirstLastModel implements Serializable{

	/**
	 * 下车站名称
	 */
	public String lastStName;
	/**
	 * 车站首未班车信息
	 */
	public List<FirstLastTimeModel> firstLastTimeModelList;

	public String nextStname;

	public String upDown;

	public StationPlanRunTimeModel stationPlanRunTimeModel;

	public StationFirstLastModel() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
