/*
 * Response wrapping one TrainRunTimeDetail, which holds the up and down TrainDetail lists; the
 * wrapper itself may be null.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class TrainRunTimeModeRsp extends BaseResponse {

	public TrainRunTimeDetail trainRunTimeModel;

	public TrainRunTimeModeRsp() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
