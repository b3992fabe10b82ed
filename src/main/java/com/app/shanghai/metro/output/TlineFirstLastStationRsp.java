/*
 * Response with two lists of TlineFirstLastStation entries kept in separate fields; each list is
 * null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class TlineFirstLastStationRsp extends BaseResponse {
	
	//滚动字条展示标题
	public List<TlineFirstLastStation> lineNoticeList;
	//发车表信息
	public List<TlineFirstLastStation>  tlineFirstLastStation;

	public TlineFirstLastStationRsp() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

}
