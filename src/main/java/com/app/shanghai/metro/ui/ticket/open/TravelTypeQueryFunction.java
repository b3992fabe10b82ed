/*
 * Links a preceding common reply to the travel-type query. If the reply's errCode is 9999 or 3501,
 * it returns the repository's travel-type observable for the stored query parameter; any other
 * code throws with the reply's message. The function has the shape of an Rx flatMap step, so the
 * throw ends the chain in onError.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.TravelTypeRes;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class TravelTypeQueryFunction implements Function<commonRes, ObservableSource<TravelTypeRes>> {
    /**
     * Fixed when the function is built, so every reply this instance handles queries with the same
     * value.
     */
    final String queryParam;

    final OpenRidingPresenter presenter;

    TravelTypeQueryFunction(OpenRidingPresenter presenter, String queryParam) {
        this.presenter = presenter;
        this.queryParam = queryParam;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public ObservableSource<TravelTypeRes> apply(commonRes response) throws Exception {
        return fetchTravelTypes(response);
    }

    public ObservableSource<TravelTypeRes> fetchTravelTypes(commonRes response) throws Exception {
        if (TextUtils.equals("9999", response.errCode)) {
            return this.presenter.repository.observeTravelType(this.queryParam);
        }

        // 3501 is treated exactly like 9999, so that code goes on to the query instead of failing
        // the chain.
        if (TextUtils.equals("3501", response.errCode)) {
            return this.presenter.repository.observeTravelType(this.queryParam);
        }
        throw new Exception(response.getErrMsg());
    }
}
