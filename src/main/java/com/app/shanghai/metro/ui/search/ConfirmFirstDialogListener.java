/*
 * Dialog listener whose sure button calls activity.clearHistory(); the activity stays referenced
 * for as long as the dialog holds this listener.
 */
package com.app.shanghai.metro.ui.search;

import com.app.shanghai.metro.widget.MessageDialog;

final class ConfirmFirstDialogListener implements MessageDialog.OnSelectListener {
    private final SearchStationActivity activity;
    private ConfirmFirstDialogListener(SearchStationActivity activity) {
        this.activity = activity;
    }
    @Override public void OnSureClick() {
        activity.clearHistory();
    }
    public static MessageDialog.OnSelectListener create(SearchStationActivity activity) {
        return new ConfirmFirstDialogListener(activity);
    }
}
