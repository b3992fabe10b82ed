/*
 * Declares the presenter and view pair for the report list. The presenter must implement loadList,
 * and View2 adds showApplyList to BaseView so the callback can hand results to the screen.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.showlist;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.applyInfo;

import java.util.List;

public interface LossQueryListContract {
    // Always String.class; only keeps a reference to ClassVerifier.
    Class VERIFIER_REFERENCE = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    abstract class Presenter extends BasePresenter<View2> {
        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Package-private, so only classes in this package can implement or call it; the
         * activity's initData calls it with an empty report id.
         */
        abstract void loadList(String reportId, String name, String phone);
    }

    interface View2 extends BaseView {
        Class VIEW_VERIFIER_REFERENCE = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * May receive null, an empty list, or entries without a reportid; the implementing view
         * decides how to show each case.
         */
        void showApplyList(List<applyInfo> applyList);
    }
}
