/*
 * Has the same shape as the step-one wrapper: it holds a ForgetpwdReq in _requestBody, keeping the
 * caller's object rather than a copy and accepting null without a check.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.ForgetpwdReq;

/**
**forgetpwdstep2 数据模型
**
**/
public class UserForgetpwdstep2PostReq{
	public ForgetpwdReq _requestBody; 
	
	
	/**
	* @/metro-user/forgetpwdstep2 初始化请求数据
	* 
	*/
	public UserForgetpwdstep2PostReq(ForgetpwdReq _requestBody){
		this._requestBody = _requestBody;
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
