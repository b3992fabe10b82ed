/*
 * Declares the presenter and view pair for the lost-item query form. The presenter is a
 * BasePresenter typed to View2, and View2 adds showUserInfo to BaseView so the callback can hand
 * the user's phone and name to the screen.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.lossquery;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

public interface LossQueryContract {
    // Always String.class; only keeps a reference to ClassVerifier.
    Class VERIFIER_REFERENCE = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * Declares no methods of its own; the activity calls loadUserInfo on the concrete
     * LossQueryPresenter it holds.
     */
    abstract class Presenter extends BasePresenter<View2> {
        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }

    interface View2 extends BaseView {
        Class VIEW_VERIFIER_REFERENCE = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        /**
         * Phone comes first and name second, which is the order UserInfoCallback passes them.
         */
        void showUserInfo(String userPhone,String userName);
    }
}
