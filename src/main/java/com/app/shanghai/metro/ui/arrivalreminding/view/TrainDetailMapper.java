/*
 * Maps a train detail response onto the view's shared detailList. It copies congestion and temp
 * from the response's first train model into the first list entry whose congestion is still empty.
 * The list object itself is returned, so the next stage sees the changed shared list.
 */
package com.app.shanghai.metro.ui.arrivalreminding.view;

import android.text.TextUtils;

import com.app.shanghai.metro.output.DetailModel;
import com.app.shanghai.metro.output.TrainDetailGetRes;

import io.reactivex.functions.Function;

import java.util.List;

class TrainDetailMapper implements Function {
    final ArrivalTimeView timeView;
    TrainDetailMapper(ArrivalTimeView view) {
        timeView = view;
    }
    @Override
    public Object apply(Object o) {
        return mergeTrainDetail((TrainDetailGetRes) o);
    }
    public List<DetailModel> mergeTrainDetail(TrainDetailGetRes res) {
        // A null response, or one with a null or empty trainModelList, leaves every entry
        // unchanged but still returns the list.
        if (res != null && res.trainModelList != null && res.trainModelList.size() > 0) {
            // The break stops after the first blank entry, so each response fills at most one
            // entry.
            for (DetailModel model : timeView.detailList) {
                if (TextUtils.isEmpty(model.congestion)) {
                    model.congestion = res.trainModelList.get(0).congestion;
                    model.temp = res.trainModelList.get(0).temp;
                    break;
                }
            }
        }
        return timeView.detailList;
    }
}
