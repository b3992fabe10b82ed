package com.app.shanghai.metro.ui.scan;

/**
 * Posted to the main thread from scanBitmap so that showScanLoading can show loading.
 */
final class ShowLoadingTask implements Runnable {
    
    private final ScanCodeActivity activity;
    
    private ShowLoadingTask(ScanCodeActivity activity) {
        this.activity = activity;
    }
    
    public static Runnable create(ScanCodeActivity activity) {
        return new ShowLoadingTask(activity);
    }
    
    @Override
    public void run() {
        activity.showScanLoading();
    }
}
