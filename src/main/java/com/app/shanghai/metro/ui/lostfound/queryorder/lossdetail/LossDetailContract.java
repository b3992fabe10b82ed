package com.app.shanghai.metro.ui.lostfound.queryorder.lossdetail;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

/**
 * Pairs the view type and the base presenter type for the report-detail screen.
 */
public interface LossDetailContract {
    // Always String.class; only keeps a reference to ClassVerifier
    Class VERIFIER_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface  LossDetailView extends BaseView{

    }

    /**
     * The type argument fixes the attached view of every presenter here to a LossDetailView.
     */
    abstract class LossDetailBasePresenter extends BasePresenter<LossDetailView>{
        public LossDetailBasePresenter() {
            // Never true; only keeps a reference to ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }
}
