/*
 * Renders rows of the merchant list. The switch on merchantId picks a title and status text for
 * each known id, and every case except 100002 sets a divider's visibility from the merchant's
 * state. Merchant 100002 instead shows the pay channel name that PaySetActivity copied into its
 * configName.
 */
package com.app.shanghai.metro.ui.payset;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.QrMarchant;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class QrMarchantAdapter extends BaseQuickAdapter<QrMarchant, BaseViewHolder> {
    final PaySetActivity activity;


    QrMarchantAdapter(PaySetActivity activity1, int layoutId) {
        // Built without data; rows appear once bindMerchantPayTypes calls setNewData.
        super(layoutId);
        activity = activity1;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, QrMarchant item) {
        convertMerchant(baseViewHolder, item);

    }

    protected void convertMerchant(BaseViewHolder baseViewHolder, QrMarchant item) {

        // A null merchantId throws NullPointerException, because a switch on a String dereferences
        // it. An id not listed here sets nothing on the row.
        switch (item.merchantId) {
            case "100002":
                // This row shows the channel name that bindMerchantPayTypes copied in. It does not
                // read state or touch xian_view.
                baseViewHolder.setText(R.id.txt_title, R.string.pay_type)
                        .setText(R.id.txt_way, item.configName);
                break;
            // For this id and the ones below it, a true state puts the same resource text in
            // txt_way and hides xian_view with INVISIBLE, which keeps its space. A false state
            // shows the opening string and the divider.
            case "100009":
                baseViewHolder.setText(R.id.txt_title, 604570584)
                        .setText(R.id.txt_way, item.state ? 604570587 : R.string.opening);
                baseViewHolder.getView(R.id.xian_view).setVisibility(item.state ? View.INVISIBLE : View.VISIBLE);
                break;
            case "100008":
                baseViewHolder.setText(R.id.txt_title, 604570585)
                        .setText(R.id.txt_way, item.state ? 604570587 : R.string.opening);
                baseViewHolder.getView(R.id.xian_view).setVisibility(item.state ? View.INVISIBLE : View.VISIBLE);
                break;
            case "100007":
                baseViewHolder.setText(R.id.txt_title, 604570586)
                        .setText(R.id.txt_way, item.state ? 604570587 : R.string.opening);
                baseViewHolder.getView(R.id.xian_view).setVisibility(item.state ? View.INVISIBLE : View.VISIBLE);
                break;
            case "100006":
                baseViewHolder.setText(R.id.txt_title, 604569661)
                        .setText(R.id.txt_way, item.state ? 604570587 : R.string.opening);
                baseViewHolder.getView(R.id.xian_view).setVisibility(item.state ? View.INVISIBLE : View.VISIBLE);
                break;
            case "100005":
                baseViewHolder.setText(R.id.txt_title, 604569675)
                        .setText(R.id.txt_way, item.state ? 604570587 : R.string.opening);
                baseViewHolder.getView(R.id.xian_view).setVisibility(item.state ? View.INVISIBLE : View.VISIBLE);
                break;
        }


    }
}
