/*
 * Lets through only detail models with a trainGroupId, because the detail request in
 * TrainDetailRequester is keyed by that id. TextUtils.isEmpty rejects both null and empty ids.
 */
package com.app.shanghai.metro.ui.arrivalreminding.view;

import android.text.TextUtils;

import com.app.shanghai.metro.output.DetailModel;

import io.reactivex.functions.Predicate;

class TrainGroupFilter implements Predicate {
    final ArrivalTimeView timeView;
    TrainGroupFilter(ArrivalTimeView view) {
        timeView = view;
    }
    @Override
    public boolean test(Object o) {
        return hasTrainGroupId((DetailModel) o);
    }
    public boolean hasTrainGroupId(DetailModel model) {
        // 有trainGroupId的才能够去调用
        return !TextUtils.isEmpty(model.trainGroupId);
    }
}
