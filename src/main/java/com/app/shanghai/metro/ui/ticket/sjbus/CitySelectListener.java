/*
 * Runs when a city is confirmed in the city-switch dialog and maps the chosen city code to a QR
 * ticket type. In the main tab it saves that type as the user's current QR type and tells
 * MainActivity to switch tickets. Elsewhere it opens the QR code page for the type instead.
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

class CitySelectListener implements SwitchCityDialog.OnSelectListener {

    final HangZhouTicketFragment fragment;
    final String cityCode;
    final boolean inMain;

    CitySelectListener(HangZhouTicketFragment instance, String code, boolean inMainTab) {
        fragment = instance;
        cityCode = code;
        inMain = inMainTab;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        // Code 0571 maps to type 100006, 0574 to 100005 and 021 to 100002; any other code,
        // including null, does nothing.
        if (StringUtils.equals(cityCode, "0571")) {
            if (inMain) {
                // When inMain is true, the cast below assumes the fragment's activity is a
                // MainActivity; any other activity raises ClassCastException.
                AppUserInfoUitl.getInstance().saveCurrentQrType("100006");
                ((MainActivity) fragment.activity).onTicketTypeChanged(new Payloads.CodeHolder(100006));
            } else {
                Navigator.openQrCodePage(fragment.activity, "100006");
            }

        } else if (StringUtils.equals(cityCode, "0574")) {
            if (inMain) {
                AppUserInfoUitl.getInstance().saveCurrentQrType("100005");
                ((MainActivity) fragment.activity).onTicketTypeChanged(new Payloads.CodeHolder(100005));
            } else {
                Navigator.openQrCodePage(fragment.activity, "100005");
            }

        } else if (StringUtils.equals(cityCode, "021")) {
            // For 021 only the main-tab case does anything; outside the main tab no page is
            // opened.
            if (inMain) {
                AppUserInfoUitl.getInstance().saveCurrentQrType("100002");
                ((MainActivity) fragment.activity).onTicketTypeChanged(new Payloads.CodeHolder(100002));
            }
        }


    }
}
