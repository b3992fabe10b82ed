/*
 * Serializable wallet account snapshot: card and account ids, type, deposit, marketing and balance
 * amounts as text, state, its own error code and message, and the travel modes.
 */
package com.app.shanghai.metro.output;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

import java.io.Serializable;
import java.util.List;

public class MetroPayAccountInfo implements Serializable {

	public String thirdCardId;
	public String metropayType;
	public String pledgeAmount;//押金余额
	public String markertingAmount;//营销账户资金
	public String accountBalance;//账户余额
	/**
	 * Primitive flag, so it reads false when the value was never set.
	 */
	public boolean isRefundBalance;
	public String realBalance;//钱包账户真实余额
	public String alipayUid;
	public String accountState;//账户当前状态
	public String accountStateLabel;//账户状态标签
	public String accountId;//钱包账户ID
	public String errCode;//错误码
	public String errMsg;//错误描述
	public List<TMetroPayTravelTypeModel> travelTypeList;//交通方式列表

	public MetroPayAccountInfo() {
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}
}
