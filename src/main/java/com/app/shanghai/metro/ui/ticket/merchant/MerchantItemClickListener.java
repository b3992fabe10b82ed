/*
 * Handles taps on a whole merchant row. For an opened merchant with a known id, it saves that id
 * as the current QR type and tells the hosting MainActivity that the ticket type changed. It then
 * closes the dialog in every case. The dialog's context must be a MainActivity, because it is cast
 * without a check.
 */
package com.app.shanghai.metro.ui.ticket.merchant;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.ui.main.MainActivity;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;

class MerchantItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final QrMerchantDialog dialog;

    MerchantItemClickListener(QrMerchantDialog dialog) {
        this.dialog = dialog;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current data list.
        QrMarchant item = (QrMarchant) adapter.getData().get(position);
        // Rows that are not opened, and opened rows with an id outside the five listed, only close
        // the dialog.
        if (item.state) {
            // The numeric code passed in each CodeHolder equals the string id saved in that
            // branch; for example, "100005" is saved and 100005 is sent. For "100002" the
            // notification comes before the save, while the other branches save first.
            if (item.merchantId.equals("100002")) {
                ((MainActivity) dialog.context).onTicketTypeChanged(new Payloads.CodeHolder(100002));
                AppUserInfoUitl.getInstance().saveCurrentQrType("100002");
            } else if (item.merchantId.equals("100004")) {
                AppUserInfoUitl.getInstance().saveCurrentQrType("100004");
                ((MainActivity) dialog.context).onTicketTypeChanged(new Payloads.CodeHolder(100004));
            } else if (item.merchantId.equals("100005")) {
                AppUserInfoUitl.getInstance().saveCurrentQrType("100005");
                ((MainActivity) dialog.context).onTicketTypeChanged(new Payloads.CodeHolder(100005));
            } else if (item.merchantId.equals("100006")) {
                AppUserInfoUitl.getInstance().saveCurrentQrType("100006");
                ((MainActivity) dialog.context).onTicketTypeChanged(new Payloads.CodeHolder(100006));
            } else if (item.merchantId.equals("100007")) {
                AppUserInfoUitl.getInstance().saveCurrentQrType("100007");
                ((MainActivity) dialog.context).onTicketTypeChanged(new Payloads.CodeHolder(100007));
            }
        }
        // Runs after every branch, so any row tap closes the dialog.
        dialog.dismiss();
    }
}
