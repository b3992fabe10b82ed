/*
 * Takes the travel flow records read back by RecordFactory.queryTravelFlowRecords. Each one is
 * appended to the presenter's travelRecords as a type 2 item, and the whole cache is shown with
 * page 0. Nothing on this path clears the cache first, so every load adds to the items already
 * there.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.output.TravelRecordModel;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Iterator;
import java.util.List;

class TravelRecordObserver
    implements Observer
{
    final RidingRecordPresenter presenter;

    TravelRecordObserver(RidingRecordPresenter ridingrecordpresenter)
    {
        presenter = ridingrecordpresenter;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void onError(Throwable throwable)
    {
    }

    public void onComplete()
    {
    }

    public void onSubscribe(Disposable disposable)
    {
    }

    public void onNext(Object obj)
    {
        handleRecords((List<TravelRecordModel>)obj);
    }

    public void handleRecords(List<TravelRecordModel> list)
    {
        TravelRecordModel travelrecordmodel;
        // Each model becomes a PinnedHeaderEntity with type 2, empty header text and 0. An empty
        // list adds nothing but still shows the current cache again.
        for(Iterator iterator = list.iterator(); iterator.hasNext(); presenter.travelRecords.add(new PinnedHeaderEntity(travelrecordmodel, 2, "", 0)))
            travelrecordmodel = (TravelRecordModel)iterator.next();
        // The cache is updated even without a view. Only the display step waits for one.
        if(presenter.view != null)
        {
            ((RidingRecordContract.RecordView)presenter.view).showPinnedRecords(presenter.travelRecords, 0);
        }
    }

}
