/*
 * Declares the cloud BOM view interface (showBomInfo and showError on top of BaseView) and the
 * abstract presenter base, typed to that view, that BomPresenter extends.
 */
package com.app.shanghai.metro.ui.bom;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.CloudBomInfoRes;

public interface BomContract {
    Class verifierType = Boolean.TRUE ? String.class : ClassVerifier.class;

    interface View2 extends BaseView {
        Class viewType = Boolean.TRUE ? String.class : ClassVerifier.class;
        void showBomInfo(CloudBomInfoRes data);
        void showError(String err);

    }

    abstract class Presenter extends BasePresenter<View2> {
        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }

}
