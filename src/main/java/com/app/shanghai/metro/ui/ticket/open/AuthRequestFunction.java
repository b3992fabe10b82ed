/*
 * Turns the result of the inside authorization operation into the riding-code auth-token request.
 * It accepts only code bus_auth_9000 with a non-empty result payload, and parses that payload as
 * key=value pairs joined by &. It stores auth_code and user_id on the shared presenter, and later
 * steps such as AuthTokenToGenModelFunction read them back. It returns the repository's
 * observable, so it fits a flatMap step.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;
import com.app.shanghai.metro.ui.ticket.model.HZOperationResult;
import com.app.shanghai.metro.utils.JsonUtil;
import com.app.shanghai.metro.utils.LogUtil;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

class AuthRequestFunction implements Function<OperationResult, Observable<RidingCodeAuthBasicRsp>> {
    final OpenRidingPresenter presenter;

    AuthRequestFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Observable<RidingCodeAuthBasicRsp> apply(OperationResult authResult) throws Exception {
        return requestAuthToken(authResult);
    }

    /**
     * Both failure branches throw, so the stream ends in onError. For bus_auth_5000 the memo is
     * shown through showError before a message-less exception is thrown. Any other failure carries
     * the memo as the exception message.
     */
    public Observable<RidingCodeAuthBasicRsp> requestAuthToken(OperationResult authResult) throws Exception {
        if (authResult != null) {
            LogUtil.d("auth", authResult.getCodeValue());
        } else {
            LogUtil.d("auth", "null");
        }
        // With no attached view nothing is parsed, and the call ends in a message-less exception.
        if (this.presenter.view != null) {
            HZOperationResult operationResult = JsonUtil.jsonToObject(authResult.getResult(), HZOperationResult.class);
            if (operationResult == null || !authResult.getCode().getValue().equals("bus_auth_9000") || TextUtils.isEmpty(operationResult.getResult())) {
                if (StringUtils.equals(authResult.getCodeValue(), "bus_auth_5000")) {
                    if (this.presenter.view != null) {
                        this.presenter.view.showError(authResult.getCodeMemo());
                    }
                    throw new Exception();
                }
                throw new Exception(authResult.getCodeMemo());
            }
            // The auth result is a query string of key=value pairs
            String[] results = operationResult.getResult().split("&");
            LogUtil.d("auth", "results");
            Map<String, String> map = new HashMap<>();
            for (String result : results) {
                String[] param = result.split("=");
                map.put(param[0], param.length > 1 ? param[1] : "");
            }
            LogUtil.d("auth", "map");
            // These two presenter fields must be set before the token response is handled: the
            // gen-model and receive-card builders copy them into their request models.
            this.presenter.pendingAuthData = map.get("auth_code");
            this.presenter.alipayUserId = map.get("user_id");
            return this.presenter.repository.observeRidingCodeAuthBasic(this.presenter.pendingAuthData);
        }
        throw new Exception();
    }
}
