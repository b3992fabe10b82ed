/*
 * Describes one nearby device reading (type, MAC, code and signal strength) sent in a position
 * request. Instances sort by the numeric signal value, so the strongest reading comes first.
 */
package com.app.shanghai.metro.input;

import android.support.annotation.NonNull;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 获取用户位置
 */
public class DeviceDesc implements Comparable<DeviceDesc> {

	public String deviceType;
	public String deviceMac;
	public String deviceCode;
	public String RSS;
	public int rssint;

	public DeviceDesc(String deviceType, String deviceMac, String deviceCode, String RSS) {
		this.deviceType = deviceType;
		this.deviceMac = deviceMac;
		this.deviceCode = deviceCode;
		this.RSS = RSS;
		// Parses RSS once so that compareTo can work on an int; a null or non-numeric string
		// throws NumberFormatException here, while "-60" gives -60.
		this.rssint = Integer.valueOf(RSS);
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

	@Override
	public String toString() {
		return "DeviceDesc{" +
				"deviceType='" + deviceType + '\'' +
				", deviceMac='" + deviceMac + '\'' +
				", deviceCode='" + deviceCode + '\'' +
				", RSS='" + RSS + '\'' +
				'}';
	}

	// 按信号强度从强到弱排序
	@Override
	public int compareTo(@NonNull DeviceDesc another) {
		// Subtracts this from another: comparing -50 with -70 returns -70 - (-50) = -20, which
		// puts -50 first.
		return another.rssint - this.rssint;
	}
}
