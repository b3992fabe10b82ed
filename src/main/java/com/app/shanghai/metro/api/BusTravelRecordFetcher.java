/*
 * Requests one page of bus travel records on each subscription. The page number from construction
 * is sent as text with a fixed page size, and the reply is emitted once before completing.
 * Failures are passed to the shared observable error handler.
 */
package com.app.shanghai.metro.api;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.input.SongjiangbusBustravelrecordlistGetReq;
import com.app.shanghai.metro.output.BusTravelRecordResp;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class BusTravelRecordFetcher implements ObservableOnSubscribe<BusTravelRecordResp> {
    final MetroDataService api;
    final int pageNo;

    BusTravelRecordFetcher(MetroDataService metroDataService, int pageNo) {
        this.api = metroDataService;
        this.pageNo = pageNo;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<BusTravelRecordResp> observableEmitter) {
        try {
            SongjiangbusBustravelrecordlistGetReq songjiangbusBustravelrecordlistGetReq = new SongjiangbusBustravelrecordlistGetReq();
            // The page size is always twenty records; callers choose only which page.
            songjiangbusBustravelrecordlistGetReq.pageSize = "20";
            // Appending the int and then an empty string yields its decimal text, so pageNo 3 is
            // sent as "3" and 0 as "0".
            StringBuilder sb = new StringBuilder();
            sb.append(this.pageNo);
            sb.append("");
            songjiangbusBustravelrecordlistGetReq.pageNo = sb.toString();
            observableEmitter.onNext(this.api.rpcProxy.fetchBusTravelRecords(songjiangbusBustravelrecordlistGetReq));
            observableEmitter.onComplete();
        } catch (Exception exc) {
            this.api.handleObservableError(observableEmitter, exc);
        }
    }
}
