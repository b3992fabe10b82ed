/*
 * Declares the view and presenter roles for the H5 activities screen. The presenter's one extra
 * duty, handleBridgeContext, is called by PermissionResultCallback once a permission is granted.
 */
package com.app.shanghai.metro.ui.activities;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;

public interface H5ActivitiesContract {
    // 恒为 String.class，仅引用 ClassVerifier
    Class HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface H5ActivitiesView extends BaseView {
        Class VIEW_HACKBYTE_CLASS = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;
    }

    abstract class H5ActivitiesPresenter extends BasePresenter<H5ActivitiesView> {
        public H5ActivitiesPresenter() {
            // 不会执行，仅引用 ClassVerifier
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * It is package-private, so only classes in this package can override or call it; it
         * receives the bridge context of the web request that is waiting.
         */
        abstract void handleBridgeContext(H5BridgeContext bridgeContext);
    }
}
