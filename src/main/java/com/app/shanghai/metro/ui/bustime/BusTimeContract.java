/*
 * Defines the contract between the bus-time screen and its presenter. The presenter base class
 * ties BasePresenter to BusTimeView and adds queryBusTime, and the view adds a callback for a
 * loaded planning detail.
 */
package com.app.shanghai.metro.ui.bustime;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

public interface BusTimeContract {
  static final Class presenterType = Boolean.TRUE ? String.class : ClassVerifier.class;

  abstract class BaseBusTimePresenter extends BasePresenter<BusTimeView> {
    public BaseBusTimePresenter() {
      if (Boolean.FALSE) {
        Log.v("hackbyte ", ClassVerifier.class.toString());
      }
    }

    /**
     * Package-private, so only classes in this package, such as BusTimeActivity, can start a
     * query. type is a two-digit code such as "01".
     */
    abstract void queryBusTime(String type);
  }

  interface BusTimeView extends BaseView {
    static final Class viewType = Boolean.TRUE ? String.class : ClassVerifier.class;

    void onPlaningDetailLoaded();
  }
}
