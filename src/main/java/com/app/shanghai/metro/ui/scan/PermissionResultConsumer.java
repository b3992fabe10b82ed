/*
 * Receives the storage permission outcome from the RxPermissions request made in
 * ScanCodeActivity.onClick. It casts the outcome to Boolean and passes it to
 * onStoragePermissionResult, which opens the image picker or shows a toast.
 */
package com.app.shanghai.metro.ui.scan;

import io.reactivex.functions.Consumer;

final class PermissionResultConsumer implements Consumer {
    
    private final ScanCodeActivity activity;
    
    private PermissionResultConsumer(ScanCodeActivity activity) {
        this.activity = activity;
    }
    
    public static Consumer create(ScanCodeActivity activity) {
        return new PermissionResultConsumer(activity);
    }
    
    @Override
    public void accept(Object o) {
        activity.onStoragePermissionResult((Boolean) o);
    }
}
