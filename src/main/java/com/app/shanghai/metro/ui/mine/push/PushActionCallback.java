/*
 * Handles the RPC reply to saving one push setting and reports the outcome through the presenter's
 * view. The constructor keeps the mode, title, content and target being saved, so that on success
 * those same four values can be handed back to showSaveResult. Each path first checks
 * presenter.view for null, so a reply that arrives after the view is gone changes nothing.
 */
package com.app.shanghai.metro.ui.mine.push;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.ErrorDialogs;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.RpcSubscriber;
import com.app.shanghai.metro.output.commonRes;

class PushActionCallback extends RpcSubscriber {
    /**
     * The view is read through this presenter when the reply arrives, not when the callback is
     * built.
     */
    final PushSettingPresenterImpl presenter;
    final String mode;
    final String content;
    final String target;
    final String title;

    PushActionCallback(PushSettingPresenterImpl presenterImpl, Context context, String mode, String title, String content, String target) {
        super(context);
        this.presenter = presenterImpl;
        this.mode = mode;
        this.title = title;
        this.content = content;
        this.target = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        handleResult((commonRes) baseResponse);
    }

    @Override
    protected void onBusinessError(String s, String s1) {
        if (presenter.view != null) {
            presenter.view.showMsg(s1);
        }
    }

    /**
     * Only errCode "9999" reaches showSaveResult; any other code, null included since
     * TextUtils.equals accepts null, opens the error dialog for that code.
     */
    protected void handleResult(commonRes res) {
        if (presenter.view != null) {
            if (TextUtils.equals("9999", res.errCode))
                presenter.view.showSaveResult(mode, title, content, target);
            else
                ErrorDialogs.showErrorDialog(presenter.view.context(), res.errCode);
        }
    }
}
