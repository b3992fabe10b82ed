/*
 * Binds each Station of the line to one cell with two parts. The upper part shows the name and a
 * train marker; the optional lower part shows the branch station hanging off it. Both parts go
 * through bindStation, which colours the name by isLocation and places or hides the marker from
 * showArrivePosition and trainDetail. The marker's tag carries the TrainDetail, so a click handler
 * can read which train was tapped. setDirection stores the direction and redraws every row.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.support.v4.content.ContextCompat;
import android.view.View;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.TrainDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * The line's stations side by side, each with the train at or before it and, on forked lines, the
 * branch station below it. Branch stations (type 3) show only under their fork, and the loop
 * line's two end placeholders (types 5 and 6) show as empty cells.
 */
class ArrivalMultipleItemAdapter extends BaseQuickAdapter<Station, BaseViewHolder> {
    private int direction;
    private final String lineNo;

    ArrivalMultipleItemAdapter(List<Station> data, int direction, String lineNo) {
        super(R.layout.item_arrival_station, data);
        this.direction = direction;
        this.lineNo = lineNo;
    }

    void setDirection(int direction) {
        this.direction = direction;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, Station item) {
        boolean blank = item.itemType == Station.NORMAL_TYPE3 || item.itemType == Station.NORMAL_TYPE5
                || item.itemType == Station.NORMAL_TYPE6;
        // Views are recycled, so both parts are reset on every bind. Without hiding lay_lower
        // first, a branch left over from an earlier station would still show in this cell.
        helper.setVisible(R.id.lay_upper, !blank);
        helper.setVisible(R.id.lay_lower, false);
        if (blank) {
            return;
        }
        bindStation(helper, item, R.id.tv_station_name, R.id.view_train);
        Station branch = item.downStation;
        // A station whose downStation points at itself is not treated as a branch, so its name is
        // not drawn a second time below.
        if (branch != null && branch != item) {
            helper.setVisible(R.id.lay_lower, true);
            bindStation(helper, branch, R.id.tv_branch_name, R.id.view_branch_train);
        }
        // All four ids are registered whether or not the branch part is showing.
        helper.addOnClickListener(R.id.tv_station_name);
        helper.addOnClickListener(R.id.view_train);
        helper.addOnClickListener(R.id.tv_branch_name);
        helper.addOnClickListener(R.id.view_branch_train);
    }

    private void bindStation(BaseViewHolder helper, Station station, int nameId, int trainId) {
        helper.setText(nameId, station.stName);
        helper.setTextColor(nameId, ContextCompat.getColor(mContext,
                station.isLocation ? R.color.text_deep_orange : R.color.text_common));
        View train = helper.getView(trainId);
        TrainDetail trainDetail = station.trainDetail;
        if (station.showArrivePosition == 0 || trainDetail == null) {
            train.setVisibility(View.INVISIBLE);
            // Clearing the tag keeps a recycled marker from reporting the train of an earlier row.
            train.setTag(null);
            return;
        }
        train.setVisibility(View.VISIBLE);
        train.setTag(trainDetail);
        boolean shown = trainDetail.detailModel != null && trainDetail.detailModel.isBirght;
        // 1: at the station, 2: on its way from the station before.
        train.setTranslationX(station.showArrivePosition == 2 ? -train.getResources().getDisplayMetrics().density * 24 : 0);
        train.setBackgroundColor(ContextCompat.getColor(mContext, shown ? R.color.text_deep_orange : R.color.font_gray_8));
    }
}
