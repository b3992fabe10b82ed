/*
 * Splits TrainDetail entries into a down list and an up list; both are null until assigned, so
 * check each before iterating.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.List;

public class TrainRunTimeDetail {

	/**
	 * 下行车信息
	 */
	public List<TrainDetail>  downTrainData;
	
	/**
	 * 上行车信息
	 */
	public List<TrainDetail> upTrainData;

	public TrainRunTimeDetail() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
