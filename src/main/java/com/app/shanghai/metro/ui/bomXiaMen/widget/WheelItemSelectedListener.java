/*
 * Connects wp1 selection events to SelectXiaMenDialog.showSitesOf, so each time the line wheel
 * settles on an item, the station wheel shows that line's sites.
 */
package com.app.shanghai.metro.ui.bomXiaMen.widget;

import android.util.Log;

import com.aigestudio.wheelpicker.WheelPicker;
import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.bomXiaMen.model.LineItem;

class WheelItemSelectedListener implements WheelPicker.OnItemSelectedListener {
    final SelectXiaMenDialog dialog;

    WheelItemSelectedListener(SelectXiaMenDialog dialog) {
        this.dialog = dialog;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onItemSelected(WheelPicker picker, Object data, int position) {
        // data is the chosen element of the list passed to wp1.setData, a LineItem there; position
        // is not needed.
        dialog.showSitesOf((LineItem) data);
    }
}
