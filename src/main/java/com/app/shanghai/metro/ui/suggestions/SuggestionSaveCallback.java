/*
 * Receives the result of saveSuggestion for SuggestionSubmitPresenterImpl. On a business reply it
 * hides loading, then shows errMsg through showMessage when errCode is "9999", or an error dialog
 * for any other code. On an RPC error it hides loading and shows the message as a toast. Each path
 * does nothing once the presenter's view is null.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.SuggestionSaveRes;

class SuggestionSaveCallback extends RpcSubscriber {
    final SuggestionSubmitPresenterImpl presenter;

    SuggestionSaveCallback(SuggestionSubmitPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse responseBase) {
        // The cast assumes the reply is a SuggestionSaveRes; any other subtype would throw
        // ClassCastException.
        SuggestionSaveRes response = (SuggestionSaveRes) responseBase;
        onSaveResult(response);
    }

    public void onSaveResult(SuggestionSaveRes result) {
        if (presenter.view != null) {
            // Loading is hidden before the branch so that both outcomes clear the indicator that
            // submit showed.
            presenter.view.hideLoading();
            if (TextUtils.equals("9999", result.errCode)) {
                presenter.view.showMessage(result.errMsg);
            } else {
                ErrorDialogs.showErrorDialog(presenter.view.context(), result.errCode);
            }
        }
    }

    @Override
    protected void onBusinessError(String errorCode, String errorMessage) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            presenter.view.showToast2(errorMessage);
        }
    }
}
