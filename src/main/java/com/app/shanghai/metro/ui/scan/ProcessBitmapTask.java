/*
 * Runnable that scanImageUri starts on a new Thread, so the engine scan of a picked gallery bitmap
 * runs off the main thread. It calls scanBitmap, which posts the result back to the main thread.
 */
package com.app.shanghai.metro.ui.scan;

import android.graphics.Bitmap;

final class ProcessBitmapTask implements Runnable{
    
    private final ScanCodeActivity activity;
    private final Bitmap bitmap;
    
    private ProcessBitmapTask(ScanCodeActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }
    
    public static Runnable create(ScanCodeActivity activity, Bitmap bitmap) {
        return new ProcessBitmapTask(activity, bitmap);
    }
    
    @Override
    public void run() {
        activity.scanBitmap(bitmap);
    }
    
}
