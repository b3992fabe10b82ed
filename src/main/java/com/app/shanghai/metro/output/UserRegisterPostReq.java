/*
 * Wraps a RegisterReq as _requestBody. The constructor keeps the caller's object rather than a
 * copy, so edits made to it afterwards are visible here.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.RegisterReq;

/**
**register 数据模型
**
**/
public class UserRegisterPostReq{
	public RegisterReq _requestBody; 

	/**
	* @/metro-user/register 初始化请求数据
	* 
	*/
	public UserRegisterPostReq(RegisterReq _requestBody){
		this._requestBody = _requestBody;
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
