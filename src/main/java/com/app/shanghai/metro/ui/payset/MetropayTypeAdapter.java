/*
 * Renders each row of the pay-channel list from a MetropayType. A row shows its configName, the
 * openCard or opening string depending on isOpen, a fixed tip chosen by the channel code, and a
 * divider view that shows only while the channel is not open. The activity is used only to resolve
 * string resources.
 */
package com.app.shanghai.metro.ui.payset;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.MetropayType;
import com.app.shanghai.metro.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class MetropayTypeAdapter extends BaseQuickAdapter<MetropayType, BaseViewHolder> {
    final PaySetActivity activity;


    MetropayTypeAdapter(PaySetActivity activity1, int layoutId, List list) {
        super(layoutId, list);
        activity = activity1;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MetropayType item) {
        convertPayType(baseViewHolder, item);
    }

    /**
     * Any code other than the three matched below leaves txt_tip as it was. xian_view uses
     * INVISIBLE rather than GONE when the channel is open, so it keeps its space.
     */
    protected void convertPayType(BaseViewHolder baseViewHolder, MetropayType item) {
        baseViewHolder.setText(R.id.txt_title, item.configName)
                .setText(R.id.txt_way, item.isOpen ? activity.getString(R.string.openCard) : activity.getString(R.string.opening));
        if (StringUtils.equals(item.code, "metropay")) {
            baseViewHolder.setText(R.id.txt_tip, "(支持上海、宁波、杭州)");
        } else if (StringUtils.equals(item.code, "wechatmetropay")) {
            baseViewHolder.setText(R.id.txt_tip, "(支持上海)");
        } else if (StringUtils.equals(item.code, "unionmetropay")) {
            baseViewHolder.setText(R.id.txt_tip, "(支持上海)");
        }
        baseViewHolder.getView(R.id.xian_view).setVisibility(item.isOpen ? View.INVISIBLE : View.VISIBLE);

    }
}
