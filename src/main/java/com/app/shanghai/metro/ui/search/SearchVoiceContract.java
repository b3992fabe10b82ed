/*
 * MVP contract between SearchVoiceActivity and its presenter. Presenter declares loading collects,
 * searching with or without the home and company collects, stopping a search and exposing the
 * current location. View2 declares the callbacks for collects, tips and list messages, which
 * SearchVoiceActivity implements.
 */
package com.app.shanghai.metro.ui.search;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.help.Tip;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.bean.SearchPointBean;
import com.app.shanghai.metro.output.stationCollect;
import com.app.shanghai.metro.ui.search.message.SearchItem;

import java.util.ArrayList;
import java.util.List;

public interface SearchVoiceContract {

    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void loadData();

        /**
         * SearchVoiceActivity passes its home and company collects here, and either one may be
         * null.
         */
        abstract void searchWithCollects(String query, stationCollect stationCollect, stationCollect stationCollect1);

        abstract void search(String query);

        abstract void stopSearch();

        /**
         * SearchVoiceActivity puts this value in the POI list bundle, where it becomes the route
         * start.
         */
        abstract SearchPointBean getLocation();
    }

    interface View2 extends BaseView {

        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void onCollectsLoaded(ArrayList<stationCollect> collects);

        void onTipsLoaded(List<Tip> poiTips);

        void showMessage(SearchItem message);
    }
}
