/*
 * Binds each TlineFirstLastStation to a list row: an icon chosen from the line number, the first
 * and end station names, and a break marker shown when breakDown is set. Line "04" is drawn
 * differently: the upper line and right station are hidden, and the left text is replaced by a
 * fixed label.
 */
package com.app.shanghai.metro.ui.line;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.TlineFirstLastStation;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class LineStationAdapter extends BaseQuickAdapter<TlineFirstLastStation, BaseViewHolder> {
    final LineListActivity activity;

    LineStationAdapter(LineListActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TlineFirstLastStation item) {
        bindStation(helper, item);
    }

    protected void bindStation(BaseViewHolder helper, TlineFirstLastStation item) {
        helper.setImageResource(R.id.imvLineNumIcon, ResourceUtils.getLineNumIconFill(item.lineNo))
                .setText(R.id.tvLineStationLeft, item.firstStation)
                .setText(R.id.tvLineStationRight, item.endStation)
                .setVisible(R.id.tvBreakPoint, item.breakDown);
        // Rows are recycled, so the else branch must make both views visible again; without it, a
        // row reused after "04" would keep them hidden.
        if (item.lineNo.equals("04")) {
            // This setText runs after the one above, so the fixed label overrides firstStation for
            // this line.
            helper.setVisible(R.id.vUpLine, false)
                    .setVisible(R.id.tvLineStationRight, false)
                    .setText(R.id.tvLineStationLeft, "环线");
        } else {
            helper.setVisible(R.id.vUpLine, true).setVisible(R.id.tvLineStationRight, true);
        }
    }
}
