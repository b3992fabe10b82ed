package com.app.shanghai.metro.ui.suggestions;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.SuggestionRes;

/**
 * Handles the detail fetch. Every branch first checks presenter.view, so results that arrive after
 * the view is gone are dropped.
 */
class SuggestListCallback extends RpcSubscriber {
    final SuggestionListPresenterImpl presenter;

    SuggestListCallback(SuggestionListPresenterImpl presenter, Context context) {
        super(context);
        this.presenter = presenter;
        // never runs; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void handleResponse(BaseResponse responseBase) {
        SuggestionRes response = (SuggestionRes) responseBase;
        onSuggestionLoaded(response);
    }

    public void onSuggestionLoaded(SuggestionRes result) {
        if (presenter.view != null) {
            presenter.view.hideLoading();
            // Only errCode "9999" shows the data. Any other code, null included, opens the error
            // dialog for that code.
            if (TextUtils.equals("9999", result.errCode)) {
                presenter.view.showSuggestions(result);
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
