/*
 * Declares the contract between the station-details screen and its presenter. StationDetailsView
 * lists what the presenter can ask the screen to show: station info, location, run times, travel
 * info, banners, discounts and the results of collect and Alipay auth. Presenter is a
 * BasePresenter typed to that view and lists the loading and action calls the screen can make.
 * Presenter's abstract methods are package-private, so a concrete presenter must live in this
 * package to override them.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.sdk.app.AuthTask;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.Discount;
import com.app.shanghai.metro.output.DiscountRes;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.StationSimpleRsp;
import com.app.shanghai.metro.output.TInfoModel;

import java.util.List;

public interface StationDetailsContract {

    Class<?> stringType = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface StationDetailsView extends BaseView {

        Class<?> typeMarker = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showStationInfo(StationSimpleRsp rsp);

        void showPoiItem(PoiItem poiItem);

        void showLocation(LatLonPoint point);

        void showRunTimes(List<StationRunTimeModelList> list);

        void showTravelInfo(TInfoModel rsp);

        void showTravelDetail(TInfoModel item);

        void showBanners(List<BannerAd> ads);

        void showDiscounts(DiscountRes rsp);

        void showDiscountClaimed();

        void showCollected();

        void showCollectCancelled();

        /**
         * The view's startAlipayAuth takes no arguments, while the presenter's method of the same
         * name takes an AuthTask. onAlipayAuthorized is the view callback on the other side of
         * that exchange.
         */
        void startAlipayAuth();

        void showMessage(String title, String msg);

        void onAlipayAuthorized();

        void showStatusError();

        void clearDiscounts();
    }

     /**
      * As a class nested in an interface it is implicitly public and static, so it can be
      * subclassed without an enclosing instance.
      */
     abstract class Presenter extends BasePresenter<StationDetailsView> {

        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Takes a station id; the other load methods take a station code, plus a line code and
         * sometimes a direction or date.
         */
        abstract void loadStation(String id);

        abstract void loadLines(String stationCode, String lineCode);

        /**
         * Run times are requested per station, line and direction, matching the showRunTimes
         * callback, which takes a list.
         */
        abstract void loadRunTimes(String stationCode, String lineCode, String direction);

        abstract void loadTravelInfo(String stationCode, String lineCode, String direction, String date);

        abstract void loadBanners(String stationCode);

        abstract void loadDetails(String stationCode, String lineCode);

        /**
         * The Discount to apply comes from what showDiscounts displayed. showDiscountClaimed and
         * clearDiscounts are the view's matching callbacks.
         */
        abstract void applyDiscount(Discount discount);

        abstract void startAlipayAuth(AuthTask authTask);

        abstract void refreshAll();

        abstract void release();

    }

}
