package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.UserAssetsFlowRes;

/**
 * Delivers fetchUserAssetsFlow pages to ShanghaiBillPresenter's view, skipping all work once the
 * view is gone.
 */
class ShanghaiBillFlowCallback extends RpcSubscriber {
    final ShanghaiBillPresenter  presenter;
    final boolean refresh;

      ShanghaiBillFlowCallback(ShanghaiBillPresenter presenter, Context context, boolean refresh){
          super(context);
          this.presenter = presenter;
          this.refresh = refresh;
          // Never true; only keeps ClassVerifier referenced.
          if (Boolean.FALSE) {
              Log.v("hackbyte ", ClassVerifier.class.toString());
          }
       }

    @Override
    protected void onBusinessSuccess(BaseResponse response) {
        handleResponse((UserAssetsFlowRes) response);
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMessage) {
        if (presenter.view != null)
            presenter.view.showToast2(errorMessage);
    }

    protected void handleResponse(UserAssetsFlowRes response) {
        if (presenter.view != null) {
            // Only "9999" clears (on refresh), builds and shows the list. Any other code keeps the
            // shown list, shows errMsg through showToast2, which ends both indicators, and opens an
            // error dialog keyed by errCode.
            if (TextUtils.equals("9999", response.errCode)) {
                if (refresh)
                    presenter.flowList.clear();
                ((BillFlowContract.BillFlowView) presenter.view).showBillFlows(presenter.buildFlowList(response));
            } else {
                  presenter.view.showToast2(response.errMsg);
                  ErrorDialogs.showErrorDialog(presenter.view.context(), response.errCode);
            }
        }
    }
}
