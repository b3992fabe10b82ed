/*
 * Pairs the view and presenter types for the route recommendation screen. The view displays
 * transit info, an info model, a notice list or a notices response, and the presenter, tied to
 * that view type through BasePresenter, must implement refresh and showTransit for a list position
 * and transit.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.GetNoticesRes;
import com.app.shanghai.metro.output.Notice;
import com.app.shanghai.metro.output.TInfo;
import com.app.shanghai.metro.output.TInfoModel;
import com.app.shanghai.metro.output.Transit;

import java.util.ArrayList;

public interface RecommendRouteContract {
    Class CONTRACT_VERIFIER = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface RecommendRouteView extends BaseView {
        Class VIEW_VERIFIER = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showTransitInfo(TInfo model);

        void showTransitInfoModel(TInfoModel model);

        void showNoticeList(ArrayList<Notice> model);

        void showNotices(GetNoticesRes res);
    }

    abstract class RecommendRoutePresenter extends BasePresenter<RecommendRouteView> {
        public RecommendRoutePresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * These abstract methods are package-private, so only a class in this package can
         * implement them and be concrete.
         */
        abstract void refresh();

        abstract void showTransit(int position, Transit transit);
    }
}
