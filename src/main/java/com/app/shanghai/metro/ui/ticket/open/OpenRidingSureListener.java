/*
 * Lets a MessageDialog's confirm button call the activity's openAlipayWeb. The constructor is
 * private, so create is the only way to build one, and it holds nothing but the activity.
 */
package com.app.shanghai.metro.ui.ticket.open;

import com.app.shanghai.metro.widget.MessageDialog;

final class OpenRidingSureListener implements MessageDialog.OnSelectListener {
    private final ThridOpenRidingActivity activity;

    private OpenRidingSureListener(ThridOpenRidingActivity thridOpenRidingActivity) {
        this.activity = thridOpenRidingActivity;
    }

    public static MessageDialog.OnSelectListener create(ThridOpenRidingActivity thridOpenRidingActivity) {
        return new OpenRidingSureListener(thridOpenRidingActivity);
    }

    @Override public void OnSureClick() {
        activity.openAlipayWeb();
    }
}
