/*
 * IntentService that uploads locally stored travel flow records on its worker thread. An intent
 * with no PARCELABLE bundle, or with type 1 in that bundle, triggers an upload; other types are
 * ignored. The upload runs only when the network is available and the stored list is non-empty.
 * UploadTravelCallback clears the list once the server accepts it.
 */
package com.app.shanghai.metro.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.TravelFlowReq;
import com.app.shanghai.metro.ticket.AppDataStore;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;

public class UploadTravelService extends IntentService {
    public UploadTravelService() {
        super("UploadTravelService");
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Bundle mExtras = intent.getBundleExtra("PARCELABLE");
        if (mExtras != null) {
            // Example: type 1 uploads. Type 2, or a bundle without type (getInt returns 0), does
            // nothing.
            switch (mExtras.getInt("type")) {
                case 1:
                    uploadTravelFlow();
                    break;
            }
        } else {
            uploadTravelFlow();
        }
    }

    public void uploadTravelFlow() {
        boolean isnetok = AppDataStore.isNetworkAvailable(this);
        if (isnetok) {
            TravelFlowReq travelFlowReq = new TravelFlowReq();
            travelFlowReq.travelFlowModelList = AppDataStore.getTravelFlowList(this);
            // Skips the request when the list is null or empty, so no empty upload is sent.
            if (travelFlowReq.travelFlowModelList != null && travelFlowReq.travelFlowModelList.size() > 0) {
                AppBaseInfoUtil appBaseInfoUtil;
                // Reuses the running MainActivity's base info when that activity exists; otherwise
                // builds new base info from this service.
                if (MainActivity.instance != null) {
                    appBaseInfoUtil = MainActivity.instance.getBaseInfoUtil();
                } else {
                    appBaseInfoUtil = new AppBaseInfoUtil(this);
                }
                new MetroDataService(this, appBaseInfoUtil).submitTravelFlow(travelFlowReq, new UploadTravelCallback(this, this));
            }
        }
    }
}
