/*
 * Wraps a LoginReq as _requestBody. The constructor keeps the passed reference itself, null
 * included, with no copy or check.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.LoginReq;

/**
**login 数据模型
**
**/
public class UserLoginPostReq{
	public LoginReq _requestBody; 

	/**
	* @/metro-user/login 初始化请求数据
	* 
	*/
	public UserLoginPostReq(LoginReq _requestBody){
		this._requestBody = _requestBody;
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
