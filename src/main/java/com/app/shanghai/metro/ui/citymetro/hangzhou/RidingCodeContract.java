/*
 * Defines the MVP contract for the Hangzhou riding-code screen: the view methods that the two
 * response callbacks call and the abstract presenter base tied to that view type.
 * RidingCodePresenter extends the base, and the view field it inherits from BasePresenter is what
 * the callbacks reach through presenter.view.
 */
package com.app.shanghai.metro.ui.citymetro.hangzhou;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;
import com.app.shanghai.metro.output.RidingCodeAuthRsp;

public interface RidingCodeContract {

    Class stringClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface RidingCodeView extends BaseView {
        Class viewStringClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Called by BasicAuthCallback only when the basic auth response code is 9999.
         */
        void showBasicAuthResult(RidingCodeAuthBasicRsp ridingCodeAuthBasicRsp);

        /**
         * Called by RidingCodeAuthCallback under the same code check.
         */
        void showAuthResult(RidingCodeAuthRsp ridingCodeAuthRsp);
    }

    abstract class RidingCodePresenterBase extends BasePresenter<RidingCodeView> {
        public RidingCodePresenterBase() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }

}
