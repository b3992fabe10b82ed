/*
 * Response wrapping a list of StationPlanRunTimeRsp groups, each tagged with a line number and
 * holding its own entries; the list is null until assigned.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;

import java.util.List;

public class StationPlanRunTimeResponse  extends BaseResponse{

	public List<StationPlanRunTimeRsp> planTime;

	public StationPlanRunTimeResponse() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
