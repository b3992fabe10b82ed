/*
 * Describes one cloud BOM update: what kind of data changed, when it changed, a metro QR code
 * string and a station code, all as strings set after construction.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class CloudBomInfoReq {
	//更新类型  DEVICE(设备信息)  STATION(站点)  LINE(线路)
	public String updateType;
	//更新时间
	public String updateTime;
	//地铁二维码
	public String qrcodeStr;
	//站点编号
	public String stationCode;

	public CloudBomInfoReq() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
