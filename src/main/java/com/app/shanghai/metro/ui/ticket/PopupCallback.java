/*
 * Handles the popup RPC result for TicketPresenter. A tip template is shown through the
 * presenter's view at most once for each distinct template text, and the last template shown is
 * kept in shared preferences under tickNewCityTips.
 */
package com.app.shanghai.metro.ui.ticket;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseResponse;
import com.app.shanghai.metro.base.BaseView;
import com.app.shanghai.metro.base.ViewRpcObserver;
import com.app.shanghai.metro.output.PopupResp;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;

class PopupCallback extends ViewRpcObserver {
    final TicketPresenter presenter;

    PopupCallback(TicketPresenter ticketPresenter, BaseView baseView) {
        super(baseView);
        this.presenter = ticketPresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void onBusinessSuccess(BaseResponse baseResponse) {
        onPopupLoaded((PopupResp) baseResponse);
    }

    @Override
    protected void onBusinessError(String str, String str2) {
    }

    protected void onPopupLoaded(PopupResp res) {
        // All three must hold: errCode is "9999", the template is non-empty, and it differs from
        // the stored value. A repeat of the same template is skipped, while a changed template is
        // shown and stored again.
        if (StringUtils.equals(res.errCode, "9999") && !TextUtils.isEmpty(res.popupTemplate) && !StringUtils.equals(SharePreferenceUtils.getString("tickNewCityTips"), res.popupTemplate)) {
            this.presenter.view.showTips(res.popupTemplate);
            SharePreferenceUtils.putString("tickNewCityTips", res.popupTemplate);
        }
    }
}
