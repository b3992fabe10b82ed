/*
 * Carries an MA scan result, which may be null, from the background scan thread to the main
 * thread. scanBitmap posts it with runOnUiThread, and it is passed on to handleScanResult.
 */
package com.app.shanghai.metro.ui.scan;

import com.alipay.mobile.mascanengine.MaScanResult;

final class ShowResultTask implements Runnable {
    
    private final ScanCodeActivity activity;
    private final MaScanResult result;
    
    private ShowResultTask(ScanCodeActivity activity, MaScanResult result) {
        this.activity = activity;
        this.result = result;
    }
    
    public static Runnable create(ScanCodeActivity activity, MaScanResult result) {
        return new ShowResultTask(activity, result);
    }
    
    @Override
    public void run() {
        activity.handleScanResult(result);
    }
    
}
