/*
 * Receives the server reply to the ID check and hands it to the activity, which either advances
 * the flow or shows a message. All UI work is skipped once the activity is destroyed.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.commonRes;
import com.app.shanghai.metro.utils.StringUtils;

class IdentityVerifyCallback extends ViewRpcObserver {
	final IdentityCardActivity activity;

	IdentityVerifyCallback(IdentityCardActivity activity, BaseView view) {
		super(view);
		this.activity = activity;
		if (Boolean.FALSE) {
			Log.v("hackbyte ", ClassVerifier.class.toString());
		}
	}

	/**
	 * The cast assumes the reply to fetchCommonByTag is a commonRes; a reply of any other type
	 * throws ClassCastException here.
	 */
	@Override
	protected void onBusinessSuccess(BaseResponse response) {
		onIdentityVerified((commonRes) response);
	}

	/**
	 * Does nothing once the activity is destroyed. Only errCode "9999" advances through
	 * goToNextStep, and any other code shows errMsg.
	 */
	protected void onIdentityVerified(commonRes commonRes) {
		if (!activity.isDestory()) {
			if(StringUtils.equals(commonRes.errCode, "9999")) {
				activity.goToNextStep();
			}else {
				activity.showToast2(commonRes.errMsg);
			}
		}
	}

	/**
	 * Shows the message that the base observer passes in; the code argument is not used.
	 */
	@Override
	protected void onBusinessError(String code, String message) {
		if (!activity.isDestory()) {
			activity.showToast2(message);
		}
	}
}
