/*
 * Timer tick handler for TrainDetailView: on each TimeCountTrainUtil tick it re-applies the view's
 * current scroll position, but only after valueSet is true; the tick count itself is ignored.
 */
package com.app.shanghai.metro.ui.arrivalreminding.traindetails;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.TimeCountTrainUtil;

class TrainDetailTickListener implements TimeCountTrainUtil.IRxNext {
    final TrainDetailView view;

    TrainDetailTickListener(TrainDetailView view) {
        this.view = view;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doNext(long number) {
        if (view.valueSet) {
          view.onScrollPosition(view.currentIndex);
        }
    }
}
