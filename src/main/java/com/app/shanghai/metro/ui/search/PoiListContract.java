/*
 * MVP contract for a POI search list. Presenter declares the history, query, tip selection and
 * start/stop hooks that a subclass implements. View2 declares the callbacks the presenter uses to
 * push tips, a single POI, labels, a no-result state and loaded collects. Presenter is bound to
 * View2 through BasePresenter's type parameter.
 */
package com.app.shanghai.metro.ui.search;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.help.Tip;
import com.app.shanghai.library.widget.tag.LabelTag;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.stationCollect;

import java.util.ArrayList;
import java.util.List;

public interface PoiListContract {

    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    abstract class Presenter extends BasePresenter<PoiListContract.View2> {

        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * These abstract methods are package-private, so only classes in
         * com.app.shanghai.metro.ui.search can override them.
         */
        abstract void loadHistory();

        abstract void clearHistory();

        abstract void onQuery(String query);

        /**
         * Keeps a chosen Tip in the history.
         */
        abstract void showTip(Tip tip);

        abstract void onStart();

        abstract void onStop();
    }

    interface View2 extends BaseView {

        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showTipList(List<Tip> poiTips);

        void showPoi(Tip tip);

        void showLabels(ArrayList<LabelTag> labels);

        void showNoResult();

        void onCollectsLoaded(ArrayList<stationCollect> collects);
    }
}
