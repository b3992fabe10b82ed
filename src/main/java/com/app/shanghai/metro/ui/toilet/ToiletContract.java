package com.app.shanghai.metro.ui.toilet;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.StationBaseRes;

/**
 * Ties the toilet screen's view and its presenter together.
 */
public interface ToiletContract {
  // Always String.class; only keeps a reference to ClassVerifier.
  Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

  interface ToiletView extends BaseView {
    // Always String.class; only keeps a reference to ClassVerifier.
    Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * StationCallback calls this only after the errCode check passes. result.facilityList may
     * still be null or empty.
     */
    void showFacilities(StationBaseRes result);
  }

  /**
   * Binds BasePresenter to ToiletView, so the presenter's view offers showFacilities.
   */
  abstract class ToiletBasePresenter extends BasePresenter<ToiletView> {
    public ToiletBasePresenter() {
      // Never runs; only keeps a reference to ClassVerifier.
      if (Boolean.FALSE) {
        Log.v("hackbyte ", ClassVerifier.class.toString());
      }
    }
  }
}
