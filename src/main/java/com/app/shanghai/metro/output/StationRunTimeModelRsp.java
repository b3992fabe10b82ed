/*
 * Response carrying four separate lists of StationRunTimeModelList entries on top of BaseResponse;
 * the lists share one element type and differ only by field, and the constructor creates none of
 * them, so each may be null.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class StationRunTimeModelRsp extends BaseResponse{


	public List<StationRunTimeModelList>  stationRunTimeModelList;
	public List<StationRunTimeModelList> collectionStatRunTime;
	public List<StationRunTimeModelList> myStationRunTimeModelList;

	public List<StationRunTimeModelList> myCollectionStatRunTime;

	public StationRunTimeModelRsp() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

	/**
	 * Prints all four lists in field order; a null list shows as null.
	 */
	@Override
	public String toString() {
		return "StationRunTimeModelRsp{" +
				"stationRunTimeModelList=" + stationRunTimeModelList +
				", collectionStatRunTime=" + collectionStatRunTime +
				", myStationRunTimeModelList=" + myStationRunTimeModelList +
				", myCollectionStatRunTime=" + myCollectionStatRunTime +
				'}';
	}
}
