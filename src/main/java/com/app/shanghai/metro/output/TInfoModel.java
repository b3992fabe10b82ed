/*
 * Response with two TInfo fields, informationDetail and tInfoModel, of the same type; either or
 * both may be null.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class TInfoModel extends BaseResponse {

	public TInfo informationDetail;
	public TInfo tInfoModel;

	public TInfoModel() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
