/*
 * Sends the bind-card request through the presenter's repository, tagged with
 * presenter.currentStep.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.commonRes;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

class BindCardRequestFunction implements Function<String, Observable<commonRes>> {
    final OpenRidingPresenter presenter;

    BindCardRequestFunction(OpenRidingPresenter presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Observable<commonRes> apply(String cardNo) throws Exception {
        return requestBindCard(cardNo);
    }

    /**
     * The second argument is the card number and the presenter's user id joined by &. For example,
     * card "123" and user "u1" give "123&u1". The card number is the value that
     * CardNoExtractFunction extracts.
     */
    public Observable<commonRes> requestBindCard(String cardNo) {
        return this.presenter.repository.bindCard(this.presenter.currentStep, cardNo + "&" + this.presenter.alipayUserId);
    }
}
