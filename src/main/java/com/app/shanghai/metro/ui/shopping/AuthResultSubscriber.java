/*
 * Receives the result of an authorization request as an RxJava subscriber and passes it to the
 * shopping presenter's view. Each emitted item is cast to a map and wrapped in an AuthResult. A
 * status of "9000" together with a result code of "200" stores the auth code in presenter.userId
 * and refreshes the page. Any other combination shows the auth-failure string. Errors become a
 * message through ServiceErrorHandel.dealError.
 */
package com.app.shanghai.metro.ui.shopping;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.bean.AuthResult;
import com.app.shanghai.metro.utils.ServiceErrorHandel;
import com.zenvono.library.R;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.Map;

class AuthResultSubscriber extends DisposableSubscriber {

    final ShoppingPresenter presenter;

    AuthResultSubscriber(ShoppingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onNext(Object object) {
        // The cast checks only for Map, so an emitted item of any other type throws
        // ClassCastException here, before AuthResult is built.
        Map<String, String> result = (Map) object;
        handleAuthResult(result);
    }

    @Override
    public void onError(Throwable t) {
        if(presenter.view !=null){
            // The throwable is turned into the shown text by ServiceErrorHandel.dealError; with no
            // attached view the error is dropped silently.
            presenter.view.showMsg(ServiceErrorHandel.dealError(t));
        }
    }

    @Override
    public void onComplete() {

    }


    public void handleAuthResult(Map<String, String> result) {
        AuthResult authResult = new AuthResult(result, true);
        String resultStatus = authResult.getResultStatus();

        // With no attached view the whole result is ignored, including the auth code, so
        // presenter.userId keeps its earlier value. TextUtils.equals treats a null status or code
        // as unequal to the literal, so missing fields count as a failure.
        if(presenter.view !=null){
            // 判断resultStatus 为“9000”且result_code
            // 为“200”则代表授权成功
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                // The auth code is stored before refreshPage so the view can read
                // presenter.userId from that callback.
                presenter.userId = authResult.getAuthCode();

                presenter.view.refreshPage();
            } else {
                // 其他状态值则为授权失败

                presenter.view.showMsg(presenter.view.context().getString(R.string.auth_fail));
            }
        }

    }

}
