/*
 * Reads the card number out of a successful gen-code operation result. It accepts only code
 * bus_gen_code_9000 with a non-empty JSON result, parses that result into HZQrModel, and returns
 * the card number of the first card model. Every other outcome throws, which ends the stream in
 * onError.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.android.phone.inside.api.result.OperationResult;
import com.app.shanghai.metro.ui.ticket.model.HZQrModel;
import com.app.shanghai.metro.utils.JsonUtil;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.functions.Function;

import java.util.List;

class CardNoExtractFunction implements Function<OperationResult, String> {
    final OpenRidingPresenter presenter;

    CardNoExtractFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public String apply(OperationResult rpcResult) throws Exception {
        return extractCardNo(rpcResult);
    }

    public String extractCardNo(OperationResult rpcResult) throws Exception {
        // authEnabled is set to true before any check, so it is restored whether extraction
        // succeeds or fails. GenActionResetFunction and GenModelEmitter clear it before the action
        // runs.
        this.presenter.authEnabled = true;
        // On a non-9000 code, or an empty result, the exception carries the code's memo as its
        // message.
        if (rpcResult == null || !StringUtils.equals("bus_gen_code_9000", rpcResult.getCodeValue()) || TextUtils.isEmpty(rpcResult.getResult())) {
            throw new Exception(rpcResult.getCode().getMemo());
        }
        HZQrModel qrModel = JsonUtil.jsonToObject(rpcResult.getResult(), HZQrModel.class);
        if (qrModel != null) {
            // Only the first entry is used, even when several card models are listed.
            List<HZQrModel.CardDetailBean.CardModelsBean> cardModelsBeans = qrModel.getCardDetail().getCardModels();
            if (cardModelsBeans != null && cardModelsBeans.size() > 0) {
                return cardModelsBeans.get(0).getCardNo();
            }
        }
        // Reached when the JSON does not parse or the card list is null or empty; the exception
        // has no message.
        throw new Exception();
    }
}
