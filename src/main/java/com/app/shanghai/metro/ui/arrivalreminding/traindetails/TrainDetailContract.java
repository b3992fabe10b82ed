/*
 * Defines both sides of the train-detail screen: the view methods the RPC callbacks call with
 * results, and the presenter's two package-private load entry points. The callbacks cast
 * BasePresenter's view field to this View type to reach the screen-specific methods.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.TrailDetailModel;

import java.util.ArrayList;
import java.util.List;

public interface TrainDetailContract {
    Class CLASS_VERIFIER = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface View extends BaseView {
        Class VIEW_CLASS_VERIFIER = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Receives -1 with an empty endStation when no matching arrival was found, from either
         * StationTimeCallback or TrainRunTimeCallback.
         */
        void showCountdown(long time, String endStation);
        void showTrainDetails(List<TrailDetailModel> details);
        /**
         * TrainRunTimeCallback passes isInverse as true when the train's begin and end station
         * names are equal, and also when no train was found at all.
         */
        void showEndStation(String name, boolean isInverse, int direction);
        void showStations(ArrayList<Station> stations);
    }

    abstract class Presenter extends BasePresenter<View> {
        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void loadTrainDetail(String trainGroupId);
        abstract void loadLineDetail(String lineNo);
    }
}
