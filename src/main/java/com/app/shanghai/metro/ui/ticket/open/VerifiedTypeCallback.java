/*
 * Fills in the certificate types on the certification screen. A 9999 reply with the view attached
 * passes verifiedTypeList to CertView.showVerifiedTypes, and any other code is ignored without a
 * message. A business error shows its message through showToast2, but only if the view is
 * attached.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.VerifiedTypeRsp;

class VerifiedTypeCallback extends RpcSubscriber<VerifiedTypeRsp> {
    final CertPresenter presenter;

    VerifiedTypeCallback(CertPresenter presenter, Context context) {
        super(context);
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    protected void handleVerifiedTypes(VerifiedTypeRsp response) {
        // Both checks must pass; a detached view or a code other than 9999 leaves the shown list
        // unchanged.
        if (this.presenter.view != null && TextUtils.equals("9999", response.errCode))
            ((CertContract.CertView) this.presenter.view).showVerifiedTypes(response.verifiedTypeList);
    }

    protected void onBusinessError(String code, String message) {
        if (this.presenter.view != null) {
            presenter.view.showToast2(message);
        }
    }

    protected void onBusinessSuccess(VerifiedTypeRsp response) {
        handleVerifiedTypes(response);
    }
}
