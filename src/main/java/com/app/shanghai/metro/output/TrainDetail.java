/*
 * Serializable description of one train: ids, carriage ids, begin and end stations, line and
 * position strings, a DetailModel, an int type and an isDown flag. TrainRunTimeDetail keeps up and
 * down lists of these.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;
import java.util.List;

public class TrainDetail  implements Serializable {

	public String trainId;
	
	public String trainGroupId;
	
	public List<String> trainCarriageIds;
	
	public String beginStationId;
	
	public String beginStationName;
	
	public String endStationId;
	
	public String endStationName;
	
	public String lineId;
	
	public String positionType;
	
	public String positionFlag;
	
	public DetailModel   detailModel;
	
	public int type;


	public boolean isDown;

	public TrainDetail() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

}
