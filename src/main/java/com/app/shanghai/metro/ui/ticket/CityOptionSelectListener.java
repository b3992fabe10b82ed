/*
 * Confirm handler of the switch-city dialog that turns the chosen city code into a QR ticket type.
 * When fromMain is set, it saves that type as the current QR type and notifies MainActivity
 * through onTicketTypeChanged. Otherwise it opens the QR page for that type through Navigator.
 */
package com.app.shanghai.metro.ui.ticket;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.widget.SwitchCityDialog;

class CityOptionSelectListener implements SwitchCityDialog.OnSelectListener {
    final TicketFragment fragment;
    final String cityCode;
    final boolean fromMain;

    CityOptionSelectListener(TicketFragment fragment, String cityCode, boolean fromMain) {
        this.fragment = fragment;
        this.cityCode = cityCode;
        this.fromMain = fromMain;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        // The mapping is: "0571" gives "100006", "0574" gives "100005" and "021" gives "100002".
        // The saved string and the CodeHolder integer must carry the same value. For "021" nothing
        // happens unless fromMain is set, and any other code is ignored.
        if (StringUtils.equals(cityCode, "0571")) {
            // The fromMain branches cast fragment.activity to MainActivity, so the cast fails if
            // the dialog was opened from any other activity.
            if (fromMain) {
                AppUserInfoUitl.getInstance().saveCurrentQrType("100006");
                ((MainActivity) fragment.activity).onTicketTypeChanged(new Payloads.CodeHolder(100006));
            } else {
                Navigator.openQrPage(fragment.activity, "100006");
            }
        } else if (StringUtils.equals(cityCode, "0574")) {
            if (fromMain) {
                AppUserInfoUitl.getInstance().saveCurrentQrType("100005");
                ((MainActivity) fragment.activity).onTicketTypeChanged(new Payloads.CodeHolder(100005));
            } else {
                Navigator.openQrPage(fragment.activity, "100005");
            }
        } else if (StringUtils.equals(cityCode, "021")) {
            if (fromMain) {
                AppUserInfoUitl.getInstance().saveCurrentQrType("100002");
                ((MainActivity) fragment.activity).onTicketTypeChanged(new Payloads.CodeHolder(100002));
            }
        }
    }
}
