/*
 * Binds the NingBo bill fragment's list, which mixes pinned date headers and bill rows. Every
 * element is a PinnedHeaderEntity whose item type picks one of the two layouts registered in
 * initHeaders: 1 for a header, 2 for a bill. convert passes each element to bindItem, which fills
 * the row. bindItem asks the fragment for the formatted title and amount. The order type chooses
 * the icon and whether the extra line under the bill is shown.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.output.UserAssetsFlowModel;
import com.app.shanghai.metro.ui.ridingrecord.BaseHeaderAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class NingBoBillAdapter extends BaseHeaderAdapter {

    final NingBoBillFragment fragment;

    NingBoBillAdapter(NingBoBillFragment fragment, List data) {
        super(data);
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast throws ClassCastException if the list holds anything other than
        // PinnedHeaderEntity elements.
        bindItem(helper, (PinnedHeaderEntity) item);
    }

    @Override
    protected void initHeaders() {
        // These type codes must match getItemType of the list's entities. bindItem and the item
        // click listener test the same values, 1 and 2.
        addItemType(1, R.layout.item_pinned_header);
        addItemType(2, R.layout.item_share_bicycle_bill);
    }

    //绑定内容数据
    protected void bindItem(BaseViewHolder helper, PinnedHeaderEntity<UserAssetsFlowModel> item) {
        // Any view type other than 1 or 2 falls through the switch, and the row stays as it was
        // inflated.
        switch (helper.getItemViewType()) {
            case 1://头部
                helper.setText(R.id.tv_header_name, item.getPinnedHeaderName());
                break;
            case 2://内容
                helper.setText(R.id.tv_bill_type, fragment.formatTitle(item.getData())).
                        setText(R.id.tv_pay_time, item.getData().payDate).
                        setText(R.id.tv_status, item.getData().orderStatus).
                        setText(R.id.tv_bill_amount, fragment.formatAmount(item.getData()));
                // TextUtils.equals accepts null, so a bill with a null order type reaches the last
                // branch and gets the refund icon. Every branch sets the visibility of
                // tv_refund_left_day because recycled rows keep the previous row's state. Only
                // TICK_CHAR rows show that line, filled with the order title.
                if (TextUtils.equals("BALA_RECHAR", item.getData().orderType) ||
                        TextUtils.equals("PLED_RECHAR", item.getData().orderType)) {
                    helper.setImageResource(R.id.img_bill_icon, R.drawable.bus_bill_ic_recharge);
                    helper.setVisible(R.id.tv_refund_left_day, false);

                } else if (TextUtils.equals("TICK_CHAR", item.getData().orderType)) {
                    helper.setImageResource(R.id.img_bill_icon, R.drawable.bill_ic_consume);
                    helper.setVisible(R.id.tv_refund_left_day, true);
                    helper.setText(R.id.tv_refund_left_day, item.getData().orderTitle);
                } else {
                    helper.setImageResource(R.id.img_bill_icon, R.drawable.bill_ic_refund);
                    helper.setVisible(R.id.tv_refund_left_day, false);
                }

                break;
        }
    }
}
