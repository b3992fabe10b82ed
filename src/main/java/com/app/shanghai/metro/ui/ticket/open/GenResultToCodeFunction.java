/*
 * Maps a gen-code operation result to a code string and sets the presenter's authEnabled flag back
 * to true. It is the counterpart of GenActionResetFunction, which clears that flag.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.functions.Function;

class GenResultToCodeFunction implements Function<OperationResult, String> {
    final OpenRidingPresenter presenter;

    GenResultToCodeFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public String apply(OperationResult operationResult) throws Exception {
        return toGenCode(operationResult);
    }

    /**
     * bus_gen_code_7001 maps to "7001", bus_gen_code_7000 to "7000", and anything else to "".
     * StatusToCardModelFunction then builds a receive-card model for "7001", throws "7000" for
     * "7000", and throws "5002" for "".
     */
    public String toGenCode(OperationResult operationResult) {
        this.presenter.authEnabled = true;
        if (operationResult.getCode().getValue().equals("bus_gen_code_7001")) {
            return "7001";
        }
        if (StringUtils.equals(operationResult.getCodeValue(), "bus_gen_code_7000")) {
            return "7000";
        }
        return "";
    }
}
