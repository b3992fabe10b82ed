/*
 * Carries four request strings, all set once through the constructor.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

/**
**getqrcodeorrefresh 数据模型
**
**/
public class UserGetqrcodeorrefreshGetReq{
	public String brandName;//: 手机品牌
	public String appVersion;//: 手机客户端版本号
	public String deviceSystemVersion;//: 手机系统版本号
	public String pubmsCode;//: 交通卡公交卡编号(必填)

	 
	
	
	/**
	* @/metro-user/getqrcodeorrefresh 初始化请求数据
	* 
	*/
	public UserGetqrcodeorrefreshGetReq(String brandName,String appVersion,String deviceSystemVersion,String pubmsCode){
		// All four parameters are Strings, so swapping two arguments compiles without error and
		// silently fills the wrong fields. None of them is checked for null.
		this.brandName = brandName;
		this.appVersion = appVersion;
		this.deviceSystemVersion = deviceSystemVersion;
		this.pubmsCode = pubmsCode;
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
