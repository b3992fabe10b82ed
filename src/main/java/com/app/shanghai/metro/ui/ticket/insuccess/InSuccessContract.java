/*
 * Defines the presenter base and view interface for the in-success screen. InSuccessPresenter
 * extends InSuccessBasePresenter, which binds BasePresenter to InSuccessView. This lets every
 * callback reach the show methods through presenter.view.
 */
package com.app.shanghai.metro.ui.ticket.insuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.TMarketModel;
import com.app.shanghai.metro.output.TravelScoreTag;

import java.util.ArrayList;
import java.util.List;

public interface InSuccessContract {
    /**
     * Boolean.TRUE makes this evaluate to String.class every time.
     */
    Class CONTRACT_VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    abstract class InSuccessBasePresenter extends BasePresenter<InSuccessView> {
        public InSuccessBasePresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }

    interface InSuccessView extends BaseView {
        Class VIEW_VERIFY_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Receives the remaining seconds from CountdownObserver, counting from 300 down to 0.
         */
        void showCountdown(long l);
        void showStationRunTimes(List<StationRunTimeModelList> stationRunTimeModels);
        void showTravelScoreTags(List<TravelScoreTag> tags);
        void showBannerAds(List<BannerAd> bannerList);
        void showMarketModels(List<TMarketModel> models);
        /**
         * Takes an ArrayList, while showBannerAds takes any List. The shown callbacks call
         * showBannerAds only.
         */
        void showBanners(ArrayList<BannerAd> arrayList);
    }



}
