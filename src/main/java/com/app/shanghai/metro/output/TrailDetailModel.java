package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * temp, weight and congestion arrive as strings; parse them before any numeric comparison.
 */
public class TrailDetailModel {

	//车厢号
	public String carNo;
	
	//车厢温度
	public String temp;
	
	//车厢重量
	public String weight;
	
	//车厢拥挤程度
	/**
	 *  "free": "0同站",
	 "normal": "1空闲",
	 "comfort":  "2舒适",
	 "crowded": "3拥挤",
	 "verycrowded": "4非常拥挤",
	 "full": "5满载"
	 */
	public String congestion;

	public TrailDetailModel() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

}
