/*
 * Declares the contract between the riding-open screen and its presenter. The view interface lists
 * the UI toggles and messages the presenter can drive. The abstract presenter, tied to that view
 * through BasePresenter, must supply handleStatus and loadCardInfo.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.output.XmSignApplyRsp;

public interface OpenRidingContract {
    Class<?> stringClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface OpenRidingContractView extends BaseView {
        Class<?> stringClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void setConfirmVisible(boolean visible);

        void setAuthEnabled(boolean enabled);

        void setCheckEnabled(boolean enabled);

        void markStep2Ready();

        void setBusy(boolean busy);

        void showSignApply(XmSignApplyRsp xmSignApplyRsp);

        void showAuthUrl(String str);

        void showMessage(String str);

        void showError(String str);
    }

    abstract class OpenRidingContractPresenter extends BasePresenter<OpenRidingContractView> {

        public OpenRidingContractPresenter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * Receives a step status code; OpenRidingPresenter stores it and picks the next request
         * from it.
         */
        abstract void handleStatus(String str);

        /**
         * Entry point that reads the current opening state; OpenRidingPresenter also falls back to
         * it after failed auth results and after unbinding.
         */
        abstract void loadCardInfo();
    }
}
