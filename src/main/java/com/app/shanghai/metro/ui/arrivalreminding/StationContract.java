/*
 * Pairs View2 with Presenter. The presenter's requestLineStations ends in exactly one view call
 * per reply, either showStationList or onLoadFailed.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.Station;

import java.util.ArrayList;

/**
 * Station picker of the arrival reminder: the view shows one line's stations, the presenter loads
 * them.
 */
public interface StationContract {

    interface View2 extends BaseView {

        void showStationList(ArrayList<Station> stationList);

        void onLoadFailed(String error);
    }

    abstract class Presenter extends BasePresenter<View2> {

        abstract void requestLineStations(String lineNo);
    }
}
