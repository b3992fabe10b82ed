/*
 * Presenter that sends a cloud BOM request through MetroDataService and hands the result to
 * BomCallback.
 */
package com.app.shanghai.metro.ui.bom;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.CloudBomInfoReq;

public class BomPresenter extends BomContract.Presenter {

    private MetroDataService api;

    public BomPresenter(MetroDataService api) {
        this.api = api;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }
    public void submitBomInfo(CloudBomInfoReq req){
        // A view must be attached: showLoading is called here and view.context() below.
        // BomCallback hides the loading indicator on both success and business error.
        view.showLoading();
        // addDisposable keeps the subscription so the base presenter can manage it.
        addDisposable(api.fetchCloudBomInfo(req,new BomCallback(this,view.context())));
    }

}
