/*
 * Presenter for the line-detail screen. It asks MetroDataService for one collection's detail and
 * routes the reply through CollectionLineDetailSubscriber.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;

public class CollectionLineDetailPresenterImpl
    extends CollectionLineDetailContract.CollectionLineDetailPresenter {
  private MetroDataService dataManager;

  @Override
  void loadDetail(String collectId) {
    // view.context() is read while the subscriber is being built, so calling this with no view
    // attached throws NullPointerException. The disposable returned by the request is handed to
    // addDisposable.
    this.addDisposable(this.dataManager.fetchLineCollectDetail(collectId, new CollectionLineDetailSubscriber(this, this.view.context())));
  }

  CollectionLineDetailPresenterImpl(MetroDataService dataManager) {
    this.dataManager = dataManager;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
}
