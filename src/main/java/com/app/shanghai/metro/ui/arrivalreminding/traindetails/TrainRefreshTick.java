/*
 * One polling tick created by TrainDetailPresenter.startPolling. It keeps the train group, line
 * and direction passed there, and on each tick requests the train run time for trainGroupId. A new
 * TrainRunTimeCallback is made for every request so that the reply can reach back to these fields.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.TimeCountUtil;

class TrainRefreshTick implements TimeCountUtil.IRxNext {
    final TrainDetailPresenter presenter;
    final String trainGroupId;
    final String lineNo;
    final int direction;

    TrainRefreshTick(TrainDetailPresenter presenter, String trainGroupId, String lineNo, int direction) {
        this.presenter = presenter;
        this.trainGroupId = trainGroupId;
        this.lineNo = lineNo;
        this.direction = direction;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doNext(long number) {
        try {
            presenter.dataManager.fetchTrainRunTime(
                    trainGroupId,
                    new TrainRunTimeCallback(this, presenter.view));
        } catch (Exception e) {

        }
    }
}
