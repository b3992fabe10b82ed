/*
 * Handles confirmation in the city switch dialog by choosing a QR ticket type from the city code
 * captured at creation. When qrEnabled is true, it saves the type and tells MainActivity to switch
 * tickets in place. Otherwise it opens a separate QR ticket screen for that type.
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

class XiaMenCitySwitchListener implements SwitchCityDialog.OnSelectListener {
    final String cityCode;
    final XiaMenTicketFragment fragment;
    final boolean qrEnabled;

    XiaMenCitySwitchListener(XiaMenTicketFragment fragment, String cityCode, boolean qrEnabled) {
        this.fragment = fragment;
        this.cityCode = cityCode;
        this.qrEnabled = qrEnabled;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        // City code 0571 maps to type 100006, 0574 maps to 100005 and 021 maps to 100002.
        if (StringUtils.equals(cityCode, "0571")) {
            if (qrEnabled) {
                // The saved string and the CodeHolder int carry the same code, so stored state and
                // MainActivity agree. The cast throws if the fragment is hosted by any other
                // activity.
                AppUserInfoUitl.getInstance().saveCurrentQrType("100006");
                ((MainActivity) fragment.activity).onTicketTypeChanged(new Payloads.CodeHolder(100006));
            } else {
                // When qrEnabled is false, 0571 and 0574 open the QR ticket screen with their type
                // code instead of switching in place.
                Navigator.openQrTicket(fragment.activity, "100006");
            }
        } else if (StringUtils.equals(cityCode, "0574")) {
            if (qrEnabled) {
                AppUserInfoUitl.getInstance().saveCurrentQrType("100005");
                ((MainActivity) fragment.activity).onTicketTypeChanged(new Payloads.CodeHolder(100005));
                // This early return matches the effect of the else used in the 0571 branch.
                return;
            }
            Navigator.openQrTicket(fragment.activity, "100005");
        } else if (StringUtils.equals(cityCode, "021") && qrEnabled) {
            AppUserInfoUitl.getInstance().saveCurrentQrType("100002");
            ((MainActivity) fragment.activity).onTicketTypeChanged(new Payloads.CodeHolder(100002));
        }
    }
}
