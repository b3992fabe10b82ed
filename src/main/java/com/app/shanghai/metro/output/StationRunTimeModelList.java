/*
 * State of one station as a list entry: flags, ids and names as strings, a primitive collection
 * flag defaulting to false, one StationRunTime plus a list of them, and banner ads.
 * StationRunTimeModelRsp holds several lists of these.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.util.ArrayList;
import java.util.List;

public class StationRunTimeModelList {

	/**
	 * 当前时间
	 */
	public String currentTime;

	/**
	 * "0"-1：正常，2：换乘调整，3：加开车
	 */
	public String limited;
	/**
	 * 是否开车 0-运营开，1-运营未开，2-非运营时
	 */
	public String stationOpen;

	/**
	 * 线路号
	 */
	public String lineNo;
	/**
	 * 车站Id
	 */
	public String stationId;
	/**
	 * 换乘车站ID
	 */
	public String transferId;
	/**
	 * 是否收藏
	 */
	public boolean isCollection;

	public String stationName;

	/**
	 * 上方车站班次
	 */

	public StationRunTime stationRunTime;

	public List<BannerAd>  bannerModelList;

	/**
	 * Starts as an empty ArrayList, so a fresh object can be iterated or added to without a null
	 * check; assigning null later drops that guarantee.
	 */
	public List<StationRunTime> stationRunTimes=new ArrayList<>();

	public StationRunTimeModelList() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

	/**
	 * Prints every field except bannerModelList; stationRunTime and each element of
	 * stationRunTimes print through StationRunTime.toString.
	 */
	@Override
	public String toString() {
		return "StationRunTimeModelList{" +
				"currentTime='" + currentTime + '\'' +
				", limited='" + limited + '\'' +
				", stationOpen='" + stationOpen + '\'' +
				", lineNo='" + lineNo + '\'' +
				", stationId='" + stationId + '\'' +
				", stationName='" + stationName + '\'' +
				", transferId='" + transferId + '\'' +
				", isCollection=" + isCollection +
				", stationRunTime=" + stationRunTime +
				", stationRunTimes=" + stationRunTimes +
				'}';
	}
}
