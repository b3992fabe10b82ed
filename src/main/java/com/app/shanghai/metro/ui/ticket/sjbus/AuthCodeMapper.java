/*
 * Turns the result of an auth operation into the next request in an RxJava chain. The result's
 * JSON payload is parsed into HZOperationResult. When the code value is bus_auth_9000 and the
 * parsed result text is non-empty, that query-string text is split into a map, and its auth_code
 * entry is sent to observeRidingCodeAuthBasic, whose observable the chain continues with. Every
 * other path throws, which ends the stream with an error.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.text.TextUtils;

import com.alipay.android.phone.inside.api.result.OperationResult;
import com.app.shanghai.metro.output.RidingCodeAuthBasicRsp;
import com.app.shanghai.metro.ui.ticket.model.HZOperationResult;
import com.app.shanghai.metro.utils.JsonUtil;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.Map;

class AuthCodeMapper implements Function<OperationResult, Observable<RidingCodeAuthBasicRsp>> {

    final SJBusTicketPresenter presenter;

    AuthCodeMapper(SJBusTicketPresenter presenter) {
        this.presenter = presenter;
    }

    public Observable<RidingCodeAuthBasicRsp> mapResult(OperationResult result) throws Exception {
        if (presenter.view != null) {
            HZOperationResult hzOperationResult = JsonUtil.jsonToObject(result
                            .getResult(),
                    HZOperationResult.class);
            // The code is checked only after parsing, so a null parse result skips to the later
            // branches even when the code is bus_auth_9000.
            if (hzOperationResult != null && result.getCode()
                    .getValue()
                    .equals("bus_auth_9000")
                    && !TextUtils.isEmpty(hzOperationResult.getResult())) {

                // the result is a query string of key=value pairs joined by '&'
                String[] results = hzOperationResult.getResult().split("&");
                Map<String, String> map = new HashMap<>();
                for (String pars : results) {
                    String[] kv = pars.split("=");
                    // A pair with no '=' maps to an empty string, and a value holding '=' is cut
                    // at it: "a=1=2&b" gives {a=1, b=""}. A repeated key keeps the last value.
                    map.put(kv[0], kv.length > 1 ? kv[1] : "");
                }
                // If no auth_code pair is present, this passes null.
                String auth_code = map.get("auth_code");
                return presenter.dataManager.observeRidingCodeAuthBasic(auth_code);

            } else if (StringUtils.equals(result.getCodeValue(), "bus_auth_5000")) {
                // After showing the memo as the title, this branch falls through to the final
                // throw, so the stream still errors.
                if (presenter.view != null) {
                    presenter.view.showTitle(result.getCodeMemo());
                }
            } else {
                throw new Exception(result.getCodeMemo());
            }

        }
        // Reached when the view is null or after the bus_auth_5000 branch.
        throw new Exception();
    }

    @Override
    public Observable<RidingCodeAuthBasicRsp> apply(OperationResult value) throws Exception {
        return mapResult(value);
    }
}
