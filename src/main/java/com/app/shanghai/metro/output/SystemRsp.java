/*
 * Response carrying one value string and a status string on top of BaseResponse; both may be null.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

public class SystemRsp extends BaseResponse {

	//key对应的值
	public String value;
	public String status;

	public SystemRsp() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
