/*
 * Binds map search tips into list rows on the station search screen, reading the activity's tips
 * list and keyword to decide separators and highlighting. Each row shows the tip name, then either
 * metro line tags built by the activity or a district-plus-address line, with an icon that matches
 * the choice.
 */
package com.app.shanghai.metro.ui.search;

import android.text.TextUtils;
import android.util.Log;
import android.widget.LinearLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.help.Tip;
import com.app.shanghai.metro.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class SearchTipAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    final SearchStationActivity activity;

    SearchTipAdapter(SearchStationActivity activity, int layoutId, List datas) {
        super(layoutId, datas);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * BaseQuickAdapter calls convert once for each row it binds, and all of the work is done in
     * bindTip.
     */
    @Override
    protected void convert(BaseViewHolder holder, Tip item) {
        bindTip(holder, item);
    }

    protected void bindTip(BaseViewHolder holder, Tip tip) {
        holder.setText(R.id.tv_tip, tip.getName());
        // The separator is hidden only when the layout position equals the tip count: with 3 tips,
        // a holder at position 3 hides it, while positions 0 to 2 show it.
        if (holder.getLayoutPosition() == activity.tips.size()) {
            holder.setVisible(R.id.view_sep, false);
        } else {
            holder.setVisible(R.id.view_sep, true);
        }

        // TextUtils.equals also treats two nulls as equal; when the name matches the keyword, it
        // is colored red.
        if (TextUtils.equals(activity.keyword, tip.getName())) {
            holder.setTextColor(R.id.tv_tip, activity.getResources().getColor(R.color.normalRed));
        }

        // An address containing 号线 is judged by its first ';' segment. A short segment such as
        // "1号线" (3 characters) is treated as a line list and shown as tags with the metro icon,
        // while a segment over 5 characters falls back to plain address text.
        if (tip.getAddress().contains("号线")) {
            if (tip.getAddress().split(";")[0].length() > 5) {
                holder.setText(R.id.tv_address, tip.getDistrict() + tip.getAddress());
                holder.setVisible(R.id.tv_address, true);
                holder.setVisible(R.id.ll_tag, false);
                holder.setImageResource(R.id.iv_tip, R.drawable.icon_search_busaddress);
            } else {
                LinearLayout tagLayout = holder.getView(R.id.ll_tag);
                activity.addTagViews(tagLayout, tip.getAddress());
                holder.setVisible(R.id.ll_tag, true);
                holder.setVisible(R.id.tv_address, false);
                holder.setImageResource(R.id.iv_tip, R.drawable.icon_search_metroaddress);
            }
        } else {
            holder.setText(R.id.tv_address, tip.getDistrict() + tip.getAddress());
            holder.setVisible(R.id.tv_address, true);
            holder.setVisible(R.id.ll_tag, false);
            holder.setImageResource(R.id.iv_tip, R.drawable.icon_search_busaddress);
        }
    }
}
