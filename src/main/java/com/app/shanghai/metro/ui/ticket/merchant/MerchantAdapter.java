/*
 * Binds each QrMarchant row in the merchant dialog's list: the name, an icon chosen by merchant
 * id, and an opened or not-opened state. Rows that are not opened expose an open button, whose
 * clicks go to the item-child listener that QrMerchantDialog sets. Opened rows show a mark when
 * the merchant matches the stored current QR type.
 */
package com.app.shanghai.metro.ui.ticket.merchant;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.QrMarchant;
import com.app.shanghai.metro.utils.AppUserInfoUitl;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class MerchantAdapter extends BaseQuickAdapter<QrMarchant, BaseViewHolder> {

    final QrMerchantDialog dialog;

    MerchantAdapter(QrMerchantDialog dialog, int layoutResId, List<QrMarchant> data) {
        super(layoutResId, data);
        this.dialog = dialog;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, QrMarchant item) {
        convertMerchant(helper, item);

    }

    /**
     * merchantId must be non-null, because equals is called on it. Ids other than the three listed
     * set no icon here.
     */
    protected void convertMerchant(BaseViewHolder helper, QrMarchant item) {
        helper.setText(R.id.tv_name, item.merchantName);

        if (item.merchantId.equals("100002")) {
            helper.setImageResource(R.id.iv_merchant, R.drawable.alipay_ic);
        } else if (item.merchantId.equals("100005")) {
            helper.setImageResource(R.id.iv_merchant, R.drawable.huanxun_ic);
        } else if (item.merchantId.equals("100006")) {
            helper.setImageResource(R.id.iv_merchant, R.drawable.yunshanfu_ic);
        }

        // An opened row hides the open button and shows the state mark only for the merchant
        // matching getCurrentQrType. For example, the mark appears on the "100002" row only when
        // that is the saved type.
        if (item.state) {
            helper.setVisible(R.id.open_merchant, false).setText(R.id.tv_merchant_state, R.string.opened);
            if (item.merchantId.equals(AppUserInfoUitl.getInstance().getCurrentQrType())) {
                helper.setVisible(R.id.iv_state, true);
            } else {
                helper.setVisible(R.id.iv_state, false);
            }
        } else {
            // A not-opened row always shows both the state mark and the open button. It also
            // registers the button so its clicks reach the adapter's child-click listener.
            helper.setVisible(R.id.open_merchant, true).setVisible(R.id.iv_state, true).setText(R.id.tv_merchant_state, R.string.not_open_merchant);
            helper.addOnClickListener(R.id.open_merchant);
        }

    }
}
