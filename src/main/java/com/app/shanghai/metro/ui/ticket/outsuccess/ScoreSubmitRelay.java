/*
 * Forwards a submitted score from ScoreDialog to submitTravelScore on the presenter of the
 * activity reached through the stored listener.
 */
package com.app.shanghai.metro.ui.ticket.outsuccess;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.TravelScoreReq;
import com.app.shanghai.metro.ui.ticket.outsuccess.rating.ScoreDialog;

class ScoreSubmitRelay implements ScoreDialog.ScoreListener {

    final OutSuccessAwardItemClickListener presenter;

    ScoreSubmitRelay(OutSuccessAwardItemClickListener presenter) {
        this.presenter = presenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onScoreSubmit(TravelScoreReq scoreReq) {
        // Passes the request on unchanged; ScoreDialog has already turned away scores below 1
        // before it calls here.
        presenter.activity.presenter.submitTravelScore(scoreReq);
    }
}
