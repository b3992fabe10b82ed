/*
 * Reduces an operation result to a short code string: "7001" when the result code is
 * bus_gen_code_7001, and "" in every other case. Unlike GenResultToCodeFunction, it does not touch
 * authEnabled and does not report "7000".
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.result.OperationResult;

import io.reactivex.functions.Function;

class AuthResultToCodeFunction implements Function<OperationResult, String> {
    final OpenRidingPresenter presenter;

    AuthResultToCodeFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public String apply(OperationResult operationResult) throws Exception {
        return toCardCode(operationResult);
    }

    /**
     * An empty string here makes StatusToCardModelFunction and StrictCardModelFunction throw
     * Exception("5002").
     */
    public String toCardCode(OperationResult operationResult) {
        if (operationResult.getCode().getValue().equals("bus_gen_code_7001")) {
            return "7001";
        }
        return "";
    }
}
