/*
 * Defines the contract between the recommend-route screen and its presenter: the view interface
 * the presenter calls back, and an abstract presenter tied to that view type through
 * BasePresenter.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.Busline;
import com.app.shanghai.metro.output.TInfo;
import com.app.shanghai.metro.output.lineCollectDetailRes;

public interface RecommendRouteContract2 {
    Class HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    public interface RecommendRouteView extends BaseView {
        Class VIEW_HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Receives station detail info, or null when loadStationDetail got an empty id or the
         * station detail request failed.
         */
        void onRandomInfoLoaded(TInfo xxxxx);

        void showMessage(String xxx);

        /**
         * Called after a line's run info has been bound into its row views.
         */
        void onLineRunInfoShown();
    }

    public abstract class RecommendRoutePresenter extends BasePresenter<RecommendRouteView> {

        public RecommendRoutePresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * The abstract methods are package-private, so implementations and callers must be in this
         * package.
         */
        abstract void loadLineRunInfo(String selectedTime, TextView curView, TextView nextView, TextView nearestEnd, Busline busline);

        /**
         * The url argument carries the station key of the run time request, stationName is matched
         * as a substring of each entry's endStation, and lineNo must equal the run time's lineNo.
         */
        abstract void loadRunTimes(LinearLayout timeview2, LinearLayout timeview3, LinearLayout timeview4, Context context, String url, LinearLayout timeview5, String stationName, String lineNo);
        //喜欢的线路
        abstract void collectLine(String type, String collectId, lineCollectDetailRes detailRes, String lineNo, String startStation, String endStation, String extra);
    }

}
