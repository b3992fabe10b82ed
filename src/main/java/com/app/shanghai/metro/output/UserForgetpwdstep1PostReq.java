/*
 * Wraps a ForgetpwdReq as the body of a request. The constructor stores the given reference as it
 * is, so later changes to that object show through here, and null is accepted.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.ForgetpwdReq;

/**
**forgetpwdstep1 数据模型
**
**/
public class UserForgetpwdstep1PostReq{
	public ForgetpwdReq _requestBody; 
	
	
	/**
	* @/metro-user/forgetpwdstep1 初始化请求数据
	* 
	*/
	public UserForgetpwdstep1PostReq(ForgetpwdReq _requestBody){
		this._requestBody = _requestBody;
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
