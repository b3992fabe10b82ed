/*
 * Wraps a CloudBomInfoReq as the _requestBody of a POST update request; the body is null until the
 * caller assigns it.
 */
package com.app.shanghai.metro.input;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
 * post请求入参实体
 * 云BOM更新
 */
public class CloudbomCloudbomupdatePostReq{

    //云BOM实体
	public CloudBomInfoReq _requestBody;

	public CloudbomCloudbomupdatePostReq() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
