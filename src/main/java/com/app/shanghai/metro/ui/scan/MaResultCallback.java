/*
 * Adapts the MA scan engine's result callback to ScanCodeActivity. createEngineCallback hands it
 * out only for SCAN_MA, and each result goes to onScanResult, which publishes the decoded text.
 */
package com.app.shanghai.metro.ui.scan;

import com.alipay.mobile.mascanengine.MaScanCallback;
import com.alipay.mobile.mascanengine.MaScanResult;

final class MaResultCallback implements MaScanCallback {
    
    private final ScanCodeActivity activity;
    
    private MaResultCallback(ScanCodeActivity activity) {
        this.activity = activity;
    }
    
    public static MaScanCallback create(ScanCodeActivity activity) {
        return new MaResultCallback(activity);
    }
    
    @Override
    public void onResultMa(MaScanResult result) {
        activity.onScanResult(result);
    }
}
