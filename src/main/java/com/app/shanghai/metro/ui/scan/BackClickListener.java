/*
 * Forwards clicks on the back image, which initView registers, to ScanCodeActivity.onBackClick,
 * and that method finishes the screen.
 */
package com.app.shanghai.metro.ui.scan;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
    
    private final ScanCodeActivity activity;
    
    private BackClickListener(ScanCodeActivity activity) {
        this.activity = activity;
    }
    
    public static View.OnClickListener create(ScanCodeActivity activity) {
        return new BackClickListener(activity);
    }
    
    @Override
    public void onClick(View view) {
        activity.onBackClick(view);
    }
}
