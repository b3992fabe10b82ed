/*
 * Handles the reply to CollectionPresenterImpl.collectStation, which sends deleteCollection with a
 * fixed "0" argument. The reply becomes view updates plus a CollectionChangedEvent on the default
 * EventBus.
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

class CollectionLineRemoveSubscriber extends RpcSubscriber {
  final CollectionPresenterImpl presenter;

  CollectionLineRemoveSubscriber(CollectionPresenterImpl presenter, Context context) {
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
    this.handleRemoveLine((collectStationRes) response);
  }

  @Override
  protected void onBusinessError(String code, String message) {
      // A business error only toasts the server message. The code argument is ignored, the list is
      // not reloaded and no event is posted.
      if (presenter.view != null) {
          presenter.view.showToast2(message);
      }

  }

  /**
   * Only on "9999": reload the list, call showDeletedToast, then post the event, in that order. Other
   * codes open an error dialog. A detached view does nothing.
   */
  protected void handleRemoveLine(collectStationRes response) {
      if (presenter.view != null) {
          if (TextUtils.equals("9999", response.errCode)) {
              // loadCollections calls showLoading and starts a new list request whose reply goes
              // to CollectionListSubscriber. The list therefore refreshes asynchronously, after
              // the toast and the event have already gone out.
              this.presenter.loadCollections();
              this.presenter.view.showDeletedToast();
              EventBus.getDefault().post(new Payloads.CollectionChangedEvent());
          }else
          {
              ErrorDialogs.showErrorDialog(presenter.view.context(),response.errCode);
          }
      }

  }
}
