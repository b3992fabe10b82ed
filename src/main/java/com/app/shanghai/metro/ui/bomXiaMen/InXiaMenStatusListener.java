/*
 * Receives callbacks from the replacement ticket client for the entry-side screen. It copies the
 * reported code status into the activity. It turns the list of station entries into a stream that
 * StationToLineFunction maps to LineItems and InXiaMenLineObserver collects. The activity's
 * applySchedulersObserval transformer is applied in between.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.quavevo.xmbrtlib.bean.StationInfoBean;
import com.quavevo.xmbrtlib.listener.OnCurrentStatusListener;

import io.reactivex.Observable;

import java.util.List;

class InXiaMenStatusListener implements OnCurrentStatusListener {
    final BomInXiaMenActivity activity;

    InXiaMenStatusListener(BomInXiaMenActivity activity) {
        this.activity=activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onCurrentCodeStatus(int status) {
        // remember the code status reported by the SDK for the replacement check
        switch (status) {
            // Only 1 and 2 are copied; any other code leaves the previous value, so an unknown
            // status after 1 still blocks replacement.
            case 1:
                activity.currentStatus = 1;
                break;
            case 2:
                activity.currentStatus = 2;
                break;
        }
    }

    @Override
    public void onEffectiveSiteInfo(List<StationInfoBean> list) {
        // A null list starts no stream, so lineList stays empty and stationDialog stays null. An
        // empty list completes at once and builds a dialog with no lines.
        if (list != null) {
            Observable.fromIterable(list)
                    .map(new StationToLineFunction(this))
                    .compose(activity.applySchedulersObserval())
                    .subscribe(new InXiaMenLineObserver(this));
        }
    }
}
