/*
 * Handles taps on a row's open button in the merchant dialog. When user info is present, it passes
 * the row's merchant id to the dialog's selection listener, and it does not close the dialog.
 */
package com.app.shanghai.metro.ui.ticket.merchant;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MerchantChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final QrMerchantDialog dialog;

    MerchantChildClickListener(QrMerchantDialog dialog) {
        this.dialog = dialog;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // With no user info the tap is ignored; the row data is read only after this check passes.
        if (AppUserInfoUitl.getInstance().getUserInfo() != null) {
            QrMarchant item = (QrMarchant) adapter.getData().get(position);
            // The listener is null when the dialog was built with the two-argument constructor,
            // and in that case the tap does nothing.
            if (dialog.listener != null) {
                dialog.listener.onMerchantSelected(item.merchantId);
            }
        }
    }
}
