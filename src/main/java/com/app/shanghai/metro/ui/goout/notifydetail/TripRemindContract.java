/*
 * Defines the MVP pair for the remind-detail screen. The View receives the loaded detail and the
 * results of the two collect-changing requests, and the Presenter, a BasePresenter over that View,
 * exposes the three requests the activity makes. The activity implements View and attaches itself
 * to its injected presenter. The subscribers read presenter.view and skip all UI work when it is
 * null.
 */
package com.app.shanghai.metro.ui.goout.notifydetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.input.CollectModReq;
import com.app.shanghai.metro.output.collectStationRes;
import com.app.shanghai.metro.output.lineCollectDetailRes;

public interface TripRemindContract {

    Class contractVerifier = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface View extends BaseView {

        Class viewVerifier = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showDetail(lineCollectDetailRes detailRes);

        void onCancelRemindSuccess(collectStationRes collectStationRes);

        void onModifyRemindSuccess(collectStationRes collectStationRes);
    }

    abstract class Presenter extends BasePresenter<View> {

        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Called with the id from the serialized lineCollect or from the "PARCELABLE" push extra,
         * and again from onLoginSuccess.
         */
        abstract void loadDetail(String lineCollectId);

        /**
         * Receives the request that changeRemindTime builds; the activity keeps the same object so
         * it can re-send it after a login event.
         */
        abstract void modifyCollect(CollectModReq modRequest);

        /**
         * Takes collectLine's id, both from cancelRemind and from the login replay.
         */
        abstract void cancelCollect(String lineCollectId);
    }
}
