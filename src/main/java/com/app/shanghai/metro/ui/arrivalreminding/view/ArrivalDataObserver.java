/*
 * Finishes the train-detail RxJava chain for the arrival view. When the stream completes, it shows
 * the view's shared detailList in the pager and binds the entry at currentIndex. The adapter is
 * built only on the first completion, and later completions just rebind.
 */
package com.app.shanghai.metro.ui.arrivalreminding.view;

import com.app.shanghai.metro.output.DetailModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class ArrivalDataObserver implements Observer {
    final ArrivalTimeView timeView;
    ArrivalDataObserver(ArrivalTimeView view) {
        timeView = view;
    }
    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onNext(Object o) {
        onDetailsLoaded((List<DetailModel>) o);
    }
    public void onDetailsLoaded(List<DetailModel> details) {
    }
    @Override
    public void onError(Throwable e) {
    }
    @Override
    public void onComplete() {
        try {
            // isFirstLoad is cleared once the adapter is attached, so later completions keep the
            // user's page instead of jumping back to currentIndex.
            if (timeView.isFirstLoad) {
                timeView.pagerAdapter = timeView.new ArrivalPagerAdapter(timeView.getContext(), timeView.detailList);
                timeView.viewPager.setAdapter(timeView.pagerAdapter);
                timeView.viewPager.setCurrentItem(timeView.currentIndex);
                timeView.isFirstLoad = false;
            }
            int i = timeView.currentIndex;
            // Only an index inside the list is bound; with three items and currentIndex 3, nothing
            // is bound.
            if (timeView.detailList != null && timeView.detailList.size() > i) {
                DetailModel model = timeView.detailList.get(i);
                timeView.bindDetail(model);
            }
        } catch (Exception e) {
        }
    }
}
