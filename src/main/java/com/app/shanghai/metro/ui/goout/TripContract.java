/*
 * Declares the view and presenter pair for the trip screen: TripPresenter is a BasePresenter typed
 * on TripView, so a concrete presenter talks to its attached view only through the show methods
 * listed here. The view side has one show method per kind of data (stations, run times, bottom
 * ads, station and line collections, notices, a search tip, labels). The presenter side lists
 * matching load methods plus searchNearby and reverseGeocode, which both take an AMap LatLonPoint.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;
import com.app.shanghai.library.widget.tag.LabelTag;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.lineCollect;
import com.app.shanghai.metro.output.stationCollect;

import java.util.ArrayList;
import java.util.List;

public interface TripContract {

    public final static Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface TripView extends BaseView {

        public final static Class stringClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        public void showStations(ArrayList<Station> stations);
        public void showRunTimes(List<StationRunTimeModelList> runTimes);

        public void showBottomAd(List<BannerAd> ads);
        public void showCollects(ArrayList<stationCollect> stationCollects);
        public void showLineCollects(ArrayList<lineCollect> lineCollects);
        public void showNotice(ArrayList<Notice> notices);
        /**
         * Unlike the other show methods, this one takes a single Tip rather than a list.
         */
        public void showSearchTip(Tip tips);

        public void showLabels(ArrayList<LabelTag> labels);

    }


    abstract class TripPresenter extends BasePresenter<TripView> {

        public TripPresenter() {
            if (Boolean.FALSE) Log.v("hackbyte ", ClassVerifier.class.toString());
        }

        abstract void loadStations();
        abstract void loadRunTimes();
        abstract void loadLabels();
        /**
         * 广告
         */
        protected abstract void loadAds();

        abstract void loadNotices();

        abstract void loadCollects();

        abstract void loadLineCollects();

        abstract void searchNearby(LatLonPoint point);

        abstract void reverseGeocode(LatLonPoint  point);

    }
}
