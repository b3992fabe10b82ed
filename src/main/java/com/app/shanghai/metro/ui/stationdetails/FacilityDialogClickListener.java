/*
 * Handles a choice in a facility dialog by starting one of four activities inside the app by
 * explicit component name. Items 0 to 3 each map to one activity class in the app's package, and
 * the intent is started from the host activity.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class FacilityDialogClickListener implements DialogInterface.OnClickListener {
    final StationDetailsActivity activity;

    FacilityDialogClickListener(StationDetailsActivity activity) {
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // which is the index of the tapped dialog item, so this case order must match the order of
        // the dialog's items.
        switch (which) {
            case 0: {
                intent.setComponent(new ComponentName("com.app.shanghai.metro", "xunnuo.bluetoothlocation.activity.ToiletActivity"));
                break;
            }
            case 1: {
                intent.setComponent(new ComponentName("com.app.shanghai.metro", "xunnuo.bluetoothlocation.activity.TotalMapActivity"));
                break;
            }
            case 2: {
                intent.setComponent(new ComponentName("com.app.shanghai.metro", "xunnuo.bluetoothlocation.activity.FacilityActivity"));
                break;
            }
            case 3: {
                intent.setComponent(new ComponentName("com.app.shanghai.metro", "xunnuo.bluetoothlocation.activity.PassagewayActivity"));
                break;
            }
        }
        // An index outside 0 to 3 leaves the component unset, so the plain ACTION_VIEW intent is
        // started as it is.
        activity.startActivity(intent);
    }
}
