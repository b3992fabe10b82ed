/*
 * Serializable run-time snapshot for one line, with a DetailModelList for each of the down and up
 * sides and the snapshot time as a string.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;

public class StationRunTime implements Serializable{

	/**
	 * 线路号
	 */
	public String lineNo;


	public DetailModelList downStationDetail;

	public DetailModelList upStationDetail;

	public String currentTime;

	public StationRunTime() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

	/**
	 * String fields are quoted and null ones print as null; the two DetailModelList values use
	 * their own toString.
	 */
	@Override
	public String toString() {
		return "StationRunTime{" +
				"lineNo='" + lineNo + '\'' +
				", downStationDetail=" + downStationDetail +
				", upStationDetail=" + upStationDetail +
				", currentTime='" + currentTime + '\'' +
				'}';
	}
}
