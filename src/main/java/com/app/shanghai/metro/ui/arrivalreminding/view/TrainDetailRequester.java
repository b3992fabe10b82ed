/*
 * Turns one detail model into the train detail request made through the view's dataService, keyed
 * by the model's trainGroupId.
 */
package com.app.shanghai.metro.ui.arrivalreminding.view;

import com.app.shanghai.metro.output.DetailModel;
import com.app.shanghai.metro.output.TrainDetailGetRes;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

class TrainDetailRequester implements Function {
    final ArrivalTimeView timeView;
    TrainDetailRequester(ArrivalTimeView view) {
        timeView = view;
    }
    @Override
    public Object apply(Object o) {
        return fetchTrainDetail((DetailModel) o);
    }
    public Observable<TrainDetailGetRes> fetchTrainDetail(DetailModel model) {
        // Blanking the fields first marks the entry as unfilled, which lets TrainDetailMapper find
        // an empty congestion to fill when the response arrives.
        model.weight = "";
        model.congestion = "";
        model.temp = "";
        return timeView.dataService.observeTrainDetail(model.trainGroupId);
    }
}
