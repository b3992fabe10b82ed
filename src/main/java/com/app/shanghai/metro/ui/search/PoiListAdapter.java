/*
 * Renders each Tip in the voice POI list: its name, a divider view, an icon, and either a text
 * address or a row of line tags. convert delegates to bindItem, which chooses the layout by
 * inspecting the address. An address that contains 号线 and whose first semicolon-separated part has
 * at most five characters is drawn as tags by the activity's renderLineTags. Every other address
 * is shown as district plus address text, with a different icon.
 */
package com.app.shanghai.metro.ui.search;

import android.util.Log;
import android.widget.LinearLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class PoiListAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    final SearchVoicePoiListActivity activity;

    PoiListAdapter(SearchVoicePoiListActivity activi, int layoutResId, List<Tip> data) {
        super(layoutResId, data);
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());

        }
        this.activity = activi;

    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, Tip item) {
        helper.setText(604963924, item.getName());
        // hide the divider under the last item
        if (helper.getLayoutPosition() == activity.tipList.size() - 1) {
            helper.setVisible(604963618, false);
        } else {
            helper.setVisible(604963618, true);
        }

        // Requires a non-null address, since getAddress is dereferenced without a check.
        if (item.getAddress().contains("号线")) {
            // Example: for "1号线;2号线" the first part "1号线" has three characters, so the tag branch
            // is used. A first part of six or more characters falls back to plain text.
            if (item.getAddress().split(";")[0].length() > 5) {
                helper.setText(604963925, item.getDistrict() + item.getAddress());
                helper.setVisible(604963925, true);
                helper.setVisible(604963926, false);
                helper.setImageResource(604963923, 604111247);
            } else {
                // renderLineTags clears the container first, so a recycled row does not keep tags
                // from an earlier binding.
                LinearLayout container = (LinearLayout) helper.getView(604963926);
                activity.renderLineTags(container, item.getAddress());
                helper.setVisible(604963926, true);
                helper.setVisible(604963925, false);
                helper.setImageResource(604963923, 604111248);
            }
        } else {
            helper.setText(604963925, item.getDistrict() + item.getAddress());
            helper.setVisible(604963925, true);
            helper.setVisible(604963926, false);
            helper.setImageResource(604963923, 604111247);
        }

    }
}
