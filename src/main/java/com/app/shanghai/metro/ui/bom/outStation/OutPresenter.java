/*
 * Presenter for the exit screen; it adds nothing to InPresenter and only gives OutActivity its own
 * injected type.
 */
package com.app.shanghai.metro.ui.bom.outStation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.ui.bom.inStation.InPresenter;

public class OutPresenter extends InPresenter {

    public OutPresenter(MetroDataService service) {
        super(service);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

}
