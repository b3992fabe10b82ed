package com.app.shanghai.metro.ui.bluetooth;

import android.view.View;

/** Empties the test page's log. */
class ClearLogClickListener implements View.OnClickListener {
    final PeripheralActivity activity;

    ClearLogClickListener(PeripheralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.txt_log.setText("");
    }
}
