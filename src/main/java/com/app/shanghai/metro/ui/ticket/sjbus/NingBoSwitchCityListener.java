/*
 * Handles confirmation in the switch-city dialog by mapping the chosen city code to a QR ticket
 * type.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.widget.SwitchCityDialog;

class NingBoSwitchCityListener implements SwitchCityDialog.OnSelectListener {
    final NingBoTicketFragment fragment;
    final String cityCode;
    final boolean isLocal;

    NingBoSwitchCityListener(NingBoTicketFragment fragment, String cityCode, boolean isLocal) {
        this.fragment = fragment;
        this.cityCode = cityCode;
        this.isLocal = isLocal;

        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        // Code "0571" maps to type 100006, "0574" to 100005 and "021" to 100002; any other code
        // does nothing.
        if (StringUtils.equals(cityCode, "0571")) {
            // A local switch saves the new type and tells MainActivity to change tickets in place;
            // the cast throws if the activity is any other class.
            if (isLocal) {
                AppUserInfoUitl.getInstance().saveCurrentQrType("100006");
                ((MainActivity) fragment.activity).onTicketTypeChanged(new Payloads.CodeHolder(100006));
                return;
            }
            // A non-local choice opens the ticket page for the type through the navigator instead,
            // without saving it.
            Navigator.openTicketByQrType(fragment.activity, "100006");
        } else if (StringUtils.equals(cityCode, "0574")) {
            if (isLocal) {
                AppUserInfoUitl.getInstance().saveCurrentQrType("100005");
                ((MainActivity) fragment.activity).onTicketTypeChanged(new Payloads.CodeHolder(100005));
                return;
            }
            Navigator.openTicketByQrType(fragment.activity, "100005");
        } else if (StringUtils.equals(cityCode, "021") && isLocal) {
            AppUserInfoUitl.getInstance().saveCurrentQrType("100002");
            ((MainActivity) fragment.activity).onTicketTypeChanged(new Payloads.CodeHolder(100002));
        }
    }
}
