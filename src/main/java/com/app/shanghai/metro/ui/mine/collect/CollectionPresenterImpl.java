/*
 * Presenter for the collection list screen. Each method sends one MetroDataService request and
 * attaches a subscriber from this package that reports back to this presenter's view. On success,
 * the add and removal subscribers call loadCollections again, so the list reloads after each
 * change.
 */
package com.app.shanghai.metro.ui.mine.collect;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.CollectModReq;

public class CollectionPresenterImpl
    extends CollectionContract.CollectionPresenter {
  private MetroDataService dataManager;

  @Override
  void loadCollections() {
      // showLoading runs before the request is sent. CollectionListSubscriber hides it on a
      // success reply and on a business error whenever the view is still attached.
      this.view.showLoading();
    this.dataManager.fetchCollectionList(new CollectionListSubscriber(this, this.view));
  }

  @Override
  void collectLine(String first, String second, String third, String fourth, String fifth) {
    // Sends dataManager.collectStation with all five arguments in order. The reply goes to
    // CollectionStationAddSubscriber.
    this.addDisposable(this.dataManager.collectStation(first, second, third, fourth, fifth, new CollectionStationAddSubscriber(this, this.view.context())));
  }

  @Override
  void modifyCollect(CollectModReq request) {
    this.addDisposable(this.dataManager.modifyCollection(request, new CollectionStationRemoveSubscriber(this, this.view.context())));
  }

  @Override
  void collectStation(String first, String second) {
    // Sends deleteCollection with the two arguments and a fixed third argument "0". The reply goes
    // to CollectionLineRemoveSubscriber.
    this.addDisposable(this.dataManager.deleteCollection(first, second, "0", new CollectionLineRemoveSubscriber(this, this.view.context())));
  }

  public CollectionPresenterImpl(MetroDataService dataManager) {
    this.dataManager = dataManager;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }
}
