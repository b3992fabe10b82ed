/*
 * Declares the contract between the trip page view and its presenter. TripContractView lists the
 * calls that the RPC callbacks and location code make on the view. TripContractPresenter lists
 * four load actions, which TripFragmentPresenter implements, and each one answers through a
 * TripContractView call.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.help.Tip;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.stationCollect;

import java.util.ArrayList;
import java.util.List;

public interface TripFragmentContract {

    // Only keeps a reference to ClassVerifier
    Class HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface TripContractView extends com.app.shanghai.metro.base.BaseView {

        // Only keeps a reference to ClassVerifier
        Class VIEW_HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showNotices(ArrayList<Notice> noticeList);

        void showStationCollections(ArrayList<stationCollect> stationList);

        /**
         * Receives a Tip placed at the device location, built in
         * TripFragmentPresenter.onLocationReceived.
         */
        void showTip(Tip tip);

        /**
         * Gets only banners with showType "ad" and showPosition "middle"; the list may be empty.
         */
        void showAdBanners(List<BannerAd> adBanners);

        /**
         * Gets only banners with showType "bgimagebottom"; the list may be empty.
         */
        void showBottomBanners(List<BannerAd> bannerAdList);
    }

    abstract class TripContractPresenter extends com.app.shanghai.metro.base.BasePresenter<TripContractView> {

        public TripContractPresenter() {
            // Never runs; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void requestLocation();

        abstract void loadNotices();

        abstract void loadCollections();

        abstract void loadBanners();
    }

}
