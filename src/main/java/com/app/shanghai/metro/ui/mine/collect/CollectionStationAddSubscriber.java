/*
 * Handles the reply to CollectionPresenterImpl.collectLine, which is sent through
 * dataManager.collectStation. On success it notifies EventBus subscribers and reloads the list.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.collectStationRes;

import org.greenrobot.eventbus.EventBus;

class CollectionStationAddSubscriber extends RpcSubscriber {
  final CollectionPresenterImpl presenter;

  CollectionStationAddSubscriber(CollectionPresenterImpl presenter, Context context) {
    super(context);
    this.presenter = presenter;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  protected void onBusinessSuccess(BaseResponse response) {
    // Casts the reply to collectStationRes, so a reply of any other type throws
    // ClassCastException.
    this.handleAddResult((collectStationRes) response);
  }

  @Override
  protected void onBusinessError(String code, String message) {
      // A business error only toasts the message. No reload, event or cancelled toast follows.
      if (presenter.view != null) {
          presenter.view.showToast2(message);
      }
  }

  protected void handleAddResult(collectStationRes response) {
      if (null != presenter.view) {
          // On "9999" the event is posted before the reload starts, which is the reverse of the
          // order the removal subscribers use.
          if (TextUtils.equals("9999", response.errCode)) {
              EventBus.getDefault().post(new Payloads.CollectionChangedEvent());
              presenter.loadCollections();
          }else{
              ErrorDialogs.showErrorDialog(presenter.view.context(),response.errCode);
          }

          // This call sits outside the branch, so with an attached view showCancelledToast runs
          // after either outcome, including after the error dialog.
          this.presenter.view.showCancelledToast();
      }

  }
}
