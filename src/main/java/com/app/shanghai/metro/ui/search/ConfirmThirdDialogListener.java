package com.app.shanghai.metro.ui.search;

import com.app.shanghai.metro.widget.MessageDialog;

/**
 * Confirming this dialog calls activity.onHomeLoginConfirmed(). Keeps the activity referenced while
 * the dialog holds this listener.
 */
final class ConfirmThirdDialogListener implements MessageDialog.OnSelectListener {
    private final SearchStationActivity activity;
    private ConfirmThirdDialogListener(SearchStationActivity activity) {
        this.activity = activity;
    }
    @Override public void OnSureClick() {
        activity.onHomeLoginConfirmed();
    }
    public static MessageDialog.OnSelectListener create(SearchStationActivity activity) {
        return new ConfirmThirdDialogListener(activity);
    }
}
