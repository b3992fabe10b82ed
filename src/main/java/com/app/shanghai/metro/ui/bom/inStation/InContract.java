/*
 * Pairs the view interface that InActivity implements with the abstract presenter base that
 * InPresenter extends, with BasePresenter typed to InView.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.CloudBomInfoRes;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.ui.bom.bean.MLine;

import java.util.ArrayList;
import java.util.List;

public interface InContract {

    Class CONTRACT_TYPE = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;


    interface InView extends BaseView {

        Class VIEW_TYPE = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;


        /**
         * Receives the reply to a submitted request, which carries the QR data to store.
         */
        void onCloudBomInfoResult(CloudBomInfoRes res);

        /**
         * Delivers the stations fetched for lineCode so that the open picker can list them.
         */
        void showStations(String lineCode, ArrayList<Station> stations);

        /**
         * Called with the line list from which a new station picker is built.
         */
        void showLines(List<? extends MLine> lines);

        void showMessage(String message);
    }

    abstract class InBasePresenter extends BasePresenter<InView> {

        public InBasePresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }

}
