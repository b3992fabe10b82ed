/*
 * Ties the share-bike list screen to its presenter. View2 receives the loaded ShareBikeRes through
 * showShareBike. Presenter, bound to View2 through BasePresenter, must implement loadShareBikes to
 * fetch it.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.ShareBikeRes;

public interface ShareBikeContract {

    Class HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface View2 extends BaseView {

        Class VIEW_HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showShareBike(ShareBikeRes res);
    }

    abstract class Presenter extends BasePresenter<View2> {

        public Presenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Package-private, so only classes in this package can start a load.
         */
        abstract void loadShareBikes();
    }
}
