/*
 * List adapter for the payment-type picker. BaseQuickAdapter calls convert for each MetropayType
 * row, and bindTypeView fills that row's icon, icon background, discount image, title and
 * description. The discount image resource is resolved by the owning fragment through
 * getDiscountIconRes, based on the item's tipsLogo.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.MetropayType;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class ThirdPayTypeAdapter extends BaseQuickAdapter<MetropayType, BaseViewHolder> {

    final ThirdPayTypeFragment fragment;

    ThirdPayTypeAdapter(ThirdPayTypeFragment thirdPayTypeFragment, int layoutResId,
        List<MetropayType> data) {
        super(layoutResId, data);
        this.fragment = thirdPayTypeFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override protected void convert(BaseViewHolder helper, MetropayType item) {
        this.bindTypeView(helper, item);
    }

    protected void bindTypeView(BaseViewHolder helper, MetropayType item) {
        MetropayType payTypeRes = item;
        // Rows whose code is null or empty are left unbound, so a reused row view keeps whatever
        // the previous item set.
        if (!TextUtils.isEmpty(payTypeRes.code)) {
            // Codes other than "alipay", "union" and "wechat" get no icon pair, but the discount
            // image and texts below are still set.
            if (payTypeRes.code.equals("alipay")) {
                helper.setBackgroundRes(R.id.img_iocn_bg, 604110924)
                        .setImageResource(R.id.img_iocn, 604111050);
            } else if (payTypeRes.code.equals("union")) {
                helper.setBackgroundRes(R.id.img_iocn_bg, 604111612)
                        .setImageResource(R.id.img_iocn, 604110978);
            } else if (payTypeRes.code.equals("wechat")) {
                helper.setBackgroundRes(R.id.img_iocn_bg, 604111619)
                        .setImageResource(R.id.img_iocn, 604111258);
            }
            // The fragment maps tipsLogo to a resource id; the adapter does not interpret it
            // itself.
            helper.setImageResource(R.id.img_bg, this.fragment
                    .getDiscountIconRes(payTypeRes.tipsLogo));
            helper.setText(R.id.txt_item_title, payTypeRes.configName)
                    .setText(R.id.txt_item_des, payTypeRes.tips);

        }
    }
}
