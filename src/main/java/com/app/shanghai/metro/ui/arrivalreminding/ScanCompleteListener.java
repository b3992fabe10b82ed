/*
 * Runs when the scan interval ends: it stops BLE scanning and hides loading. Unless a detail is
 * already shown or the dialog is already visible, it then shows the message dialog and sets its
 * confirm label from a string resource.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import com.app.shanghai.metro.utils.TimeIntervalUtil;

class ScanCompleteListener implements TimeIntervalUtil.CompleteListener {
    final ArrivalRemindingActivity activity;

    ScanCompleteListener(ArrivalRemindingActivity arrivalRemindingActivity) {
        activity = arrivalRemindingActivity;
    }

    @Override
    public void onComplete() {
        activity.bluetoothScanner.scanLeDevice(-1, false);
        activity.hideLoading();
        if (!activity.detailShown && !activity.messageDialog.isShowing()) {
            activity.messageDialog.show();
            activity.messageDialog.setSureValue(activity.getString(604570026));
        }
    }
}
