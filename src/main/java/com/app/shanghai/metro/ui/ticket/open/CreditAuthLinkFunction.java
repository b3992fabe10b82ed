/*
 * Maps a travel-type reply to a credit authorization link. For a 9999 reply it returns the
 * creditAuthLink of the first entry whose code is CREDIT. Any other error code throws with the
 * reply's message, which reaches the downstream onError when the function runs inside an Rx chain.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.TravelTypeModel;
import com.app.shanghai.metro.output.TravelTypeRes;
import com.app.shanghai.metro.utils.StringUtils;

import io.reactivex.functions.Function;

class CreditAuthLinkFunction implements Function<TravelTypeRes, String> {
    final OpenRidingPresenter presenter;

    CreditAuthLinkFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public String apply(TravelTypeRes response) throws Exception {
        if (StringUtils.equals(response.errCode, "9999")) {
            for (TravelTypeModel travelTypeModel : response.travelTypeList) {
                // The search stops at the first match, so if two entries both have code CREDIT,
                // the later one is never used.
                if (TextUtils.equals("CREDIT", travelTypeModel.code))
                    return travelTypeModel.creditAuthLink;
            }
            // When no entry is CREDIT, the result is an empty string rather than an error, so
            // downstream still receives a value.
            return "";
        }
        throw new Exception(response.getErrMsg());
    }
}
