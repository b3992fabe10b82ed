/*
 * Response listing a station's names in two languages, a lines string and a list of Line objects;
 * all four fields are null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

//轨行区信息列表应答
public class StationRuntimeRes extends BaseResponse {

	public String stName;
	public String stNameEn;
	public String lines;
	public List<Line> lineList;

	public StationRuntimeRes() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
