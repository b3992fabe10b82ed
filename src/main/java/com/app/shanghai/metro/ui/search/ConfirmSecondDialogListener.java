package com.app.shanghai.metro.ui.search;

import com.app.shanghai.metro.widget.MessageDialog;

/**
 * Confirming this dialog calls activity.onHomeUnsetConfirmed(). Keeps the activity referenced while the
 * dialog holds this listener.
 */
final class ConfirmSecondDialogListener implements MessageDialog.OnSelectListener {
    private final SearchStationActivity activity;
    private ConfirmSecondDialogListener(SearchStationActivity activity) {
        this.activity = activity;
    }
    @Override public void OnSureClick() {
        activity.onHomeUnsetConfirmed();
    }
    public static MessageDialog.OnSelectListener create(SearchStationActivity activity) {
        return new ConfirmSecondDialogListener(activity);
    }
}
