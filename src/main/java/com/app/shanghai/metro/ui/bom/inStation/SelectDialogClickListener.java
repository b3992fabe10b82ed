/*
 * Click handler for the station field that opens InActivity's station picker. Before the lines
 * have loaded the picker is null, and the tap does nothing.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.view.View;

final class SelectDialogClickListener implements View.OnClickListener {
    private final InActivity activity;

    private SelectDialogClickListener(InActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(InActivity activity) {
        return new SelectDialogClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.showSelectDialog(view);
    }
}
