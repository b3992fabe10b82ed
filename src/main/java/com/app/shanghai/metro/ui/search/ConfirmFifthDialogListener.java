package com.app.shanghai.metro.ui.search;

import com.app.shanghai.metro.widget.MessageDialog;

/**
 * Confirming this dialog calls activity.onCompanyLoginConfirmed(). Keeps the activity referenced while the
 * dialog holds this listener.
 */
final class ConfirmFifthDialogListener implements MessageDialog.OnSelectListener {
    private final SearchStationActivity activity;
    private ConfirmFifthDialogListener(SearchStationActivity activity) {
        this.activity = activity;
    }
    @Override public void OnSureClick() {
        activity.onCompanyLoginConfirmed();
    }
    public static MessageDialog.OnSelectListener create(SearchStationActivity activity) {
        return new ConfirmFifthDialogListener(activity);
    }
}
