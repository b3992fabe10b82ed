/*
 * When the layout picker dialog closes, reruns the activity's initView so the label is redrawn
 * from the stored page value.
 */
package com.app.shanghai.metro.ui.mine.page;

import android.content.DialogInterface;

class DisplayDismissListener implements DialogInterface.OnDismissListener {
    final InterfaceDisplayActivity activity;

    DisplayDismissListener(InterfaceDisplayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        activity.initView();
    }
}
