/*
 * Confirm handler for SwitchCityDialog that changes the QR ticket type based on the chosen city
 * code and the login state captured at creation. For "0571" and "0574", a logged-out user is sent
 * to the QR code page with type "100006" or "100005", while a logged-in user has that type saved
 * and MainActivity notified. "021" switches only a logged-in user, to "100002". Any other code, or
 * "021" while logged out, does nothing.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.utils.StringUtils;
import com.app.shanghai.metro.widget.SwitchCityDialog;

class CitySwitchSelectListener implements SwitchCityDialog.OnSelectListener {
    final WenZhouTicketFragment fragment;
    final String cityCode;
    final boolean loggedIn;

    CitySwitchSelectListener(WenZhouTicketFragment fragment, String cityCode, boolean loggedIn) {
        this.fragment = fragment;
        this.cityCode = cityCode;
        this.loggedIn = loggedIn;
        // Never true; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void OnSureClick() {
        if (StringUtils.equals(this.cityCode, "0571")) {
            if (!this.loggedIn) {
                // When logged out, nothing is saved; only the QR code page is opened with the
                // type.
                Navigator.startQrCodePage(this.fragment.activity, "100006");
            } else {
                // The type is saved before onTicketTypeChanged runs; activity must be a MainActivity or
                // this cast throws ClassCastException.
                com.app.shanghai.metro.utils.AppUserInfoUitl.getInstance().saveCurrentQrType("100006");
                ((com.app.shanghai.metro.ui.main.MainActivity) this.fragment.activity).onTicketTypeChanged(new com.app.shanghai.metro.Payloads.CodeHolder(100006));
            }
        } else if (StringUtils.equals(this.cityCode, "0574")) {
            if (!this.loggedIn) {
                Navigator.startQrCodePage(this.fragment.activity, "100005");
            } else {
                com.app.shanghai.metro.utils.AppUserInfoUitl.getInstance().saveCurrentQrType("100005");
                ((com.app.shanghai.metro.ui.main.MainActivity) this.fragment.activity).onTicketTypeChanged(new com.app.shanghai.metro.Payloads.CodeHolder(100005));
            }
        } else if (StringUtils.equals(this.cityCode, "021") && this.loggedIn) {
            // A logged-out user who chooses "021" gets no navigation at all, unlike the other two
            // codes.
            com.app.shanghai.metro.utils.AppUserInfoUitl.getInstance().saveCurrentQrType("100002");
            ((com.app.shanghai.metro.ui.main.MainActivity) this.fragment.activity).onTicketTypeChanged(new com.app.shanghai.metro.Payloads.CodeHolder(100002));
        }
    }
}
