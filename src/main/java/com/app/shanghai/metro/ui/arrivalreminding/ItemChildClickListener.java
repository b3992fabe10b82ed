/*
 * Routes taps on child views of list rows by view id, after first hiding the tips layer on every
 * tap. Some ids open the train detail screen with the tapped view's tag, the activity's lineNo and
 * its direction. Other ids make the row's station, or its downStation, the current station and
 * reload that station's info and times through the presenter. Ids that match no case do nothing
 * beyond hiding the tips.
 */
package com.app.shanghai.metro.ui.arrivalreminding;

import android.os.Bundle;
import android.view.View;

import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.Station;
import com.app.shanghai.metro.output.TrainDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;

class ItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final ArrivalRemindingActivity activity;

    ItemChildClickListener(ArrivalRemindingActivity arrivalRemindingActivity) {
        activity = arrivalRemindingActivity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        activity.layTips.setVisibility(View.GONE);
        switch (view.getId()) {
            case 604963714:
            case 604963715:
            case 604963728:
            case 604963743:
            case 604963744:
                // 打开详情
                Bundle bundle = new Bundle();
                // The view's tag must hold a TrainDetail set when the row was bound; another tag
                // type throws ClassCastException.
                bundle.putSerializable("trainDetail", (TrainDetail) view.getTag());
                bundle.putString("lineNo", activity.lineNo);
                bundle.putInt("upOrDown", activity.direction);
                Navigator.startTrainDetail(activity, bundle);
                break;
            case 604963717:
            case 604963719:
            case 604963726:
            case 604963729:
            case 604963731:
            case 604963739:
            case 604963745:
                // The adapter item at position is cast to Station, and its own stName becomes the
                // current station.
                activity.currentStationName = ((Station) baseQuickAdapter.getData().get(position)).stName;
                // Labels are refreshed for the new station before both presenter requests are
                // issued.
                activity.updateStationLabels(false);
                activity.presenter.loadStationInfo(activity.currentStationName);
                activity.presenter.loadStationTimes(activity.currentStationName);
                break;
            case 604963733:
            case 604963737:
            case 604963747:
                // These ids use the row's downStation instead, which must be non-null here.
                activity.currentStationName = ((Station) baseQuickAdapter.getData().get(position)).downStation.stName;
                activity.updateStationLabels(false);
                activity.presenter.loadStationInfo(activity.currentStationName);
                activity.presenter.loadStationTimes(activity.currentStationName);
                break;
            case 604963725:
            case 604963735:
                // 打开详情
                Bundle bundle1 = new Bundle();
                // Same as the first detail case, except the tag is only cast to Serializable.
                bundle1.putSerializable("trainDetail", (Serializable) view.getTag());
                bundle1.putString("lineNo", activity.lineNo);
                bundle1.putInt("upOrDown", activity.direction);
                Navigator.startTrainDetail(activity, bundle1);
                break;
            default:
                break;
        }
    }
}
