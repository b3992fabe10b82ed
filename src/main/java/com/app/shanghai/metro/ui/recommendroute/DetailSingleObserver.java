/*
 * Receives a single String result for the detail activity: it stores its subscription in the
 * activity's disposable field, sends a successful result to the presenter's loadStationDetail and
 * reports a failure to the activity as a null info.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.TInfo;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

class DetailSingleObserver implements SingleObserver {
  final RecommendRouteDetailAct detailAct;

  DetailSingleObserver(RecommendRouteDetailAct detailAct) {
    this.detailAct = detailAct;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  public void onSubscribe(Disposable d) {
    // An earlier request that is still running is disposed first, so only the latest subscription
    // can deliver a result.
    if (detailAct.disposable != null && !detailAct.disposable.isDisposed()) {
      detailAct.disposable.dispose();
    }
    detailAct.disposable = d;
  }

  @Override
  public void onSuccess(Object bSR) {
    handleResult((String) bSR);
  }

  @Override
  public void onError(Throwable e) {
    detailAct.onRandomInfoLoaded((TInfo) null);
  }

  public void handleResult(String tip) {
    detailAct.presenter.loadStationDetail(tip);
    detailAct.disposable = null;
  }
}
