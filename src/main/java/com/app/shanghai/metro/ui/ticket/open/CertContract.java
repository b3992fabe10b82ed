/*
 * Sets out the certification screen's contract. CertView is what a presenter drives: the step
 * indicator, the verified-type list, and the switch between the pay-type and cert-type steps.
 * CertPresenterBase is tied to a CertView through BasePresenter and lists the operations a
 * concrete presenter must supply.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.bean.StepIndicatorBean;
import com.app.shanghai.metro.output.VerifiedType;

import java.util.ArrayList;
import java.util.List;

public interface CertContract {
    // Always String.class; only keeps ClassVerifier referenced.
    Class CLASS_VERIFIER = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    interface CertView extends BaseView {
        Class VIEW_CLASS_VERIFIER = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        void showSteps(ArrayList<StepIndicatorBean> steps);

        /**
         * VerifiedTypeCallback passes the verifiedTypeList of a 9999 reply here, and only while
         * the view is attached.
         */
        void showVerifiedTypes(List<VerifiedType> verifiedTypes);

        void showPayTypeStep();

        void showCertTypeStep();
    }

    abstract class CertPresenterBase extends BasePresenter<CertView> {
        public CertPresenterBase() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        abstract void checkCertification();

        abstract void loadSteps();

        abstract void loadVerifiedTypes();

        /**
         * UserInfoCallback calls this right after it saves a 9999 user-info reply.
         */
        abstract void showCertStatus();

        /**
         * Takes the certificate number, type and holder name as three separate strings, in that
         * order.
         */
        abstract void verifyCertificate(String certNo, String certType, String certName);
    }
}
