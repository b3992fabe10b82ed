/*
 * Declares the contract between the line list screen and its presenter: the view adds showLines on
 * top of BaseView, and the presenter is a BasePresenter over LineView whose subclass must supply
 * loadLines.
 */
package com.app.shanghai.metro.ui.line;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.TlineFirstLastStation;

import java.util.List;

public interface LineListContract {
    // Always String.class; only keeps a reference to ClassVerifier.
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface LineView extends BaseView {
        Class VIEW_VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showLines(List<TlineFirstLastStation> data);
    }

    abstract class LinePresenter extends BasePresenter<LineView> {
        public LinePresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Package-private, so only classes in this package, such as LineListActivity, can start
         * loading.
         */
        abstract void loadLines();
    }

}
