/*
 * Line entry naming its first and end stations, its line name and number, and a breakDown flag
 * that defaults to false.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

public class TlineFirstLastStation {
	
	public String firstStation;
	
	public String endStation;
	
	public boolean breakDown;
	
	public String lineName;
	
	public String lineNo;

	public TlineFirstLastStation() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

}
