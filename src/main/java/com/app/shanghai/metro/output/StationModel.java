/*
 * Serializable record for one line at a station: line number, names, colour and type as strings,
 * plus a list of StationFirstLastModel entries and notices; StationSimpleRsp holds a list of
 * these.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;
import java.util.List;

public class StationModel implements Serializable{


	public String lineNo;

	public String lineName;

	public String lineNameEn;

	public String lineNameShort;

	public String lineColor;

	public String lineType;

	public String stationName;

	public List<StationFirstLastModel> stationFirstLastDetailModelList;


	public List<Notice> noticeList;

	public StationModel() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
