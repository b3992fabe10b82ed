package com.app.shanghai.metro.ui.mine.wallet.debitmode;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.TravelTypeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * One row per TravelTypeModel. The rows start empty until showTravelTypes supplies data.
 */
class TravelTypeAdapter extends BaseQuickAdapter<TravelTypeModel, BaseViewHolder> {
    final DebitModeActivity activity;

    TravelTypeAdapter(DebitModeActivity activity, int layoutResId, List<TravelTypeModel> data) {
        super(layoutResId, data);
        this.activity = activity;
        // Never runs; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TravelTypeModel item) {
        bindTravelType(helper, item);
    }

    protected void bindTravelType(BaseViewHolder helper, TravelTypeModel item) {
        // equals is called on item.code, so it may not be null; item.statusCode may be null. Only "CREDIT"
        // gets the credit icon and the selected background; every other code gets the card look.
        if (item.code.equals("CREDIT")) {
            helper.setImageResource(R.id.item_travel_type_icon, R.mipmap.xin)
                    .setBackgroundRes(R.id.item_travel_type_bg, R.mipmap.select);
        } else {
            helper.setImageResource(R.id.item_travel_type_icon, R.mipmap.creditcard)
                    .setBackgroundRes(R.id.item_travel_type_bg, R.mipmap.cart_bg);
        }
        helper.setText(R.id.item_travel_type_status, item.statusLabel);
        helper.setText(R.id.item_travel_type_name, item.configName);
        // Non-NORMAL rows show over_hint. NORMAL rows hide it as INVISIBLE, not GONE, so every row
        // keeps the same height.
        if ("NORMAL".equals(item.statusCode)) {
            helper.getView(R.id.over_hint).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.over_hint).setVisibility(View.VISIBLE);
        }
    }
}
