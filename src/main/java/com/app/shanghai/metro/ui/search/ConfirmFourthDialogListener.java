package com.app.shanghai.metro.ui.search;

import com.app.shanghai.metro.widget.MessageDialog;

/**
 * Confirming this dialog calls activity.onCompanyUnsetConfirmed(). Keeps the activity referenced while
 * the dialog holds this listener.
 */
final class ConfirmFourthDialogListener implements MessageDialog.OnSelectListener {
    private final SearchStationActivity activity;
    private ConfirmFourthDialogListener(SearchStationActivity activity) {
        this.activity = activity;
    }
    @Override public void OnSureClick() {
        activity.onCompanyUnsetConfirmed();
    }
    public static MessageDialog.OnSelectListener create(SearchStationActivity activity) {
        return new ConfirmFourthDialogListener(activity);
    }
}
