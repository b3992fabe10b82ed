/*
 * Binds each StationModel to a list item. convert sets the line icon and line name from the line
 * number through ResourceUtils. It then calls BusTimeActivity.addTimeRows to rebuild the item's
 * first and last time rows inside the lay_row container.
 */
package com.app.shanghai.metro.ui.bustime;

import android.util.Log;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.StationModel;
import com.app.shanghai.metro.utils.ResourceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class StationAdapter extends BaseQuickAdapter<StationModel, BaseViewHolder> {
    /**
     * Kept so each bound item can call back into the activity's addTimeRows.
     */
    final BusTimeActivity activity;

    StationAdapter(BusTimeActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    protected void convertStation(BaseViewHolder view, StationModel data) {
        int color = ResourceUtils.getLineColor(data.lineNo);
        // All three ResourceUtils lookups key on data.lineNo, so a null model throws here.
        view.setImageResource(R.id.line, ResourceUtils.getLineImage(data.lineNo));
        ((TextView) view.getView(R.id.tv_line)).setText(ResourceUtils.getLineName(data.lineNo));

        LinearLayout layout = view.getView(R.id.lay_row);
        // addTimeRows clears lay_row first, so a recycled holder does not keep rows from the
        // station it showed before.
        activity.addTimeRows(layout, data);
    }

    @Override
    protected void convert(BaseViewHolder view, StationModel data) {
        convertStation(view, data);
    }

}
