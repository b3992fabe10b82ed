/*
 * Takes one list of locally stored travel records from RecordFactory.queryTravelRecords. Each
 * record is wrapped as a view-type-2 item and appended to the presenter's shared travelRecords
 * cache. The whole cache is then shown with the page number this observer was built with. Every
 * shown caller of loadTravelRecordPage clears the cache first, so the displayed list holds a
 * single query's results.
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

class PagedTravelRecordObserver
    implements Observer
{
    /**
     * Passed through unchanged to showPinnedRecords. It plays no part in the query itself.
     */
    final int page;
    final RidingRecordPresenter presenter;

    PagedTravelRecordObserver(RidingRecordPresenter ridingrecordpresenter, int totalPage)
    {
        presenter = ridingrecordpresenter;
        page = totalPage;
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
        // The loop header appends after each body step, so every model becomes one
        // PinnedHeaderEntity with type 2, empty header text and 0. Type 2 matches the record-row
        // layout in the adapters. An empty list adds nothing but still refreshes the view.
        for(Iterator iterator = list.iterator(); iterator.hasNext(); presenter.travelRecords.add(new PinnedHeaderEntity(travelrecordmodel, 2, "", 0)))
            travelrecordmodel = (TravelRecordModel)iterator.next();
        // Records are cached even with no view attached. Only the display step is skipped.
        if(presenter.view != null)
        {
            ((RidingRecordContract.RecordView)presenter.view).showPinnedRecords(presenter.travelRecords, page);
        }
    }
}
