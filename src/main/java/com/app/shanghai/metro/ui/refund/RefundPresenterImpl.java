/*
 * Refund presenter: checkRefund decides which notice the view shows, refundAccount sends the
 * refund request, and loadAccountInfo refetches the account after a refund error. Both network
 * calls show loading first and register their subscription with addDisposable. The subscribers
 * report back through onRefundSuccess and the view.
 */
package com.app.shanghai.metro.ui.refund;

import android.content.Context;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.MetroPayAccountInfo;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.utils.AppUserInfoUitl;

public class RefundPresenterImpl extends RefundContract.RefundPresenter {

	

	private MetroDataService dataService;

	

	public RefundPresenterImpl(MetroDataService dataService)

	{

		this.dataService = dataService;

		// Never runs; keeps a reference to ClassVerifier.

		if (Boolean.FALSE) {

			Log.v("hackbyte ", ClassVerifier.class.toString());

		}

	}

	

	@Override

	void checkRefund(Context context, MetroPayAccountInfo accountInfo)

	{

		// Login expiry is checked first, so an expired session never reaches the balance checks.
		if (AppDataStore.isLoginExpired(context)) {

			view.showLoginExpiredNotice();

		}else {

			// accountBalance must parse as a number, or Double.valueOf throws. For example, "0"
			// gives the no-balance notice, and so does "20.00" with markertingAmount "20.00",
			// since the two strings are compared as exact text.
			if(Double.valueOf(accountInfo.accountBalance) <= 0 || accountInfo.accountBalance.equals(accountInfo.markertingAmount)){

				view.showNoBalanceNotice();

			}else{

				view.showRefundConfirm();

			}

		}

	}

	

	@Override

	void refundAccount()

	{

		view.showLoading();

		// RefundSubscriber hides loading on a normal reply. On a business error it calls
		// loadAccountInfo instead, which shows loading again.
		addDisposable(dataService.fetchCommonPlain(new RefundSubscriber(this, view.context())));

	}

	

	@Override

	void onRefundSuccess()

	{

		// Only sets the refresh flag on the shared AppUserInfoUitl instance; updating the view is
		// left to the caller.
		AppUserInfoUitl.getInstance().setRefresh(true);

	}

	

	/**
	 * Package-visible so RefundSubscriber can call it after a refund error; view is used here
	 * without a null check.
	 */
	void loadAccountInfo()

	{

		view.showLoading();

		addDisposable(dataService.fetchMetroPayAccountDefault(new AccountInfoSubscriber(this, view.context())));

	}

}
