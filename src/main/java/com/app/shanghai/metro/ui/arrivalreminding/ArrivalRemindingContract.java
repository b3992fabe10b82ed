/*
 * Declares the arrival-reminding screen's view and presenter pair. View2 lists what the screen can
 * display: position, station base data, train detail, stations, run times, notices and errors.
 * Presenter lists the requests it can make by location, line id or train id. Presenter is tied to
 * View2 through BasePresenter, and its request methods are package-private abstract, so a concrete
 * presenter must live in this package.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.core.LatLonPoint;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.PositionRsp;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.StationBaseRsp;
import com.app.shanghai.metro.output.StationRunTimeModelList;
import com.app.shanghai.metro.output.TrainRunTimeDetail;

import java.util.ArrayList;
import java.util.List;

public interface ArrivalRemindingContract {

    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * Implemented by the screen; each show method takes one response type, and showError takes a
     * plain message.
     */
    interface View2 extends BaseView {

        Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showPosition(PositionRsp positionRsp);

        void showStationBase(StationBaseRsp stationBaseRsp);

        void showTrainDetail(TrainRunTimeDetail trainRunTimeDetail);

        void showStations(ArrayList<Station> stationList);

        void showRunTimes(List<StationRunTimeModelList> stationList);

        void showError(String msg);

        void showNotices(ArrayList<Notice> list);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Takes an AMap LatLonPoint, so callers need a map coordinate rather than a station id.
         */
        abstract void requestPosition(LatLonPoint latLonPoint);

        abstract void requestStationBase(String line_id);

        abstract void requestTrainDetail(String trainId);

        /**
         * The only request with no argument.
         */
        abstract void requestStations();

        abstract void requestNotices(String lineId);
    }
}
