/*
 * Runs the bus-time query by handing a PlaningDetailSubscriber to MetroDataService. It registers
 * the returned disposable with the base presenter, and the result flows back to the attached view.
 */
package com.app.shanghai.metro.ui.bustime;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.planingDetailRes;

import io.reactivex.subscribers.DisposableSubscriber;

public class BusTimePresenter extends BusTimeContract.BaseBusTimePresenter {
  private MetroDataService repository;

  public BusTimePresenter(MetroDataService repository) {
    this.repository = repository;
    if (Boolean.FALSE) {
      Log.v("hackbyte ", ClassVerifier.class.toString());
    }
  }

  @Override
  void queryBusTime(String type){
    // view.context() needs an attached view. The subscriber keeps this presenter so it can reach
    // the view when the result arrives.
    DisposableSubscriber<planingDetailRes> subscriber = new PlaningDetailSubscriber(this, view.context());
    addDisposable(repository.fetchPlanningDetail(subscriber));
  }
}
