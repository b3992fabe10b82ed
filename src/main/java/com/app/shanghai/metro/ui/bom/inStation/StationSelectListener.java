/*
 * Forwards the picker's station choice to InActivity.onStationSelected. There a chosen station
 * fills the field and its tag, and a null choice reloads the lines.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import com.app.shanghai.metro.ui.bom.bean.MStation;
import com.app.shanghai.metro.ui.bom.widget.SelectDialog;

final class StationSelectListener implements SelectDialog.Callback {
    private final InActivity activity;

    private StationSelectListener(InActivity activity) {
        this.activity = activity;
    }

    public static SelectDialog.Callback create(InActivity activity) {
        return new StationSelectListener(activity);
    }

    @Override
    public void onStationSelected(MStation mStation) {
        activity.onStationSelected(mStation);
    }
}
