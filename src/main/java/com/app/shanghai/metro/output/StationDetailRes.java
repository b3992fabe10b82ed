/*
 * Holds the reply for one station's detail on top of BaseResponse: station names in two languages,
 * line data, collection state as strings, one TInfo record and lists of base info and services,
 * all null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.ArrayList;

//获取车站轨行区信息应答
public class StationDetailRes extends BaseResponse {

	public ArrayList<BaseInfo> baseList;
	public String stName;
	public String stNameEn;
	public String lineStr; //线路
	public String isCollected; //是否被收藏
	public String stationCollectId;
	public ArrayList<Line> lineList;
	public TInfo randomInfo;
	public ArrayList<Service> serviceList;

	public StationDetailRes() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
