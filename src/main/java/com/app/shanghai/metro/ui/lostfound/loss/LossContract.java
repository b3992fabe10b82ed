/*
 * Declares the contract between the loss-reporting screen and its presenter. LossView lists the
 * callbacks a presenter uses to push categories, subcategories, stations, lines, tips and error
 * code/message pairs to the screen. LossBasePresenter fixes BasePresenter's view type to LossView,
 * so subclasses reach the screen only through those callbacks.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.output.RecevingListCategory;
import com.app.shanghai.metro.output.RecevingListSubCategory;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.ui.bom.bean.MLine;

import java.util.ArrayList;
import java.util.List;

public interface LossContract {
    // Always String.class; only keeps ClassVerifier referenced
    Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface LossView extends BaseView {
        /**
         * As with verifierClass, the condition is always true, so this field is always
         * String.class.
         */
        Class stringClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showCategory(RecevingListCategory resp);

        void showSubCategory(RecevingListSubCategory resp);

        void showPair(String errCode,String msg);

        void showTip(String msg);

        void showStations(String m,ArrayList<Station> list);

        void showLines(ArrayList<Line> list);


        void showMLines(List<? extends MLine> m);
    }

    abstract class LossBasePresenter extends BasePresenter<LossView>{
        public LossBasePresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }

}
