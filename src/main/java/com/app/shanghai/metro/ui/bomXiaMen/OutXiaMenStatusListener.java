/*
 * Receives callbacks from the replacement ticket client for the out-side screen. It writes the
 * reported code status into the activity. It streams the station entries through LineMapper and
 * the activity's applySchedulersObserval transformer into StationLineObserver.
 */
package com.app.shanghai.metro.ui.bomXiaMen;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.quavevo.xmbrtlib.bean.StationInfoBean;
import com.quavevo.xmbrtlib.listener.OnCurrentStatusListener;

import io.reactivex.Observable;

import java.util.List;

class OutXiaMenStatusListener implements OnCurrentStatusListener {
    final BomOutXiaMenActivity activity;

    OutXiaMenStatusListener(BomOutXiaMenActivity activity) {
        this.activity=activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onCurrentCodeStatus(int status) {
        // remember the code status reported by the SDK for the replacement check
        switch (status) {
            // Only 1 and 2 are copied into the activity; any other code leaves the previous value
            // unchanged.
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
        // With a null list nothing is subscribed, so no station data reaches the screen from this
        // call.
        if (list != null) {
            Observable.fromIterable(list)
                    .map(new LineMapper(this))
                    .compose(activity.applySchedulersObserval())
                    .subscribe(new StationLineObserver(this));
        }
    }
}
