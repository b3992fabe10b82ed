/*
 * Loads metro lines for the station picker, searches the stations of a line and submits the entry
 * request, reporting each result to InView. loadLines sends a cache lookup through
 * CacheCheckFunction and LinesJsonFunction to LinesObserver, which falls back to
 * loadLinesFromServer on NoneCacheException. processLines turns a raw Line list into MLine objects
 * for LinesObserver2. Each network call is registered with addDisposable.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.acache.ACache;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.input.CloudBomInfoReq;
import com.app.shanghai.metro.output.Line;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class InPresenter extends InContract.InBasePresenter {

    public static final String LINES_CACHE_KEY = InPresenter.class.getName() + "_lines";

    private MetroDataService dataManager;
    /**
     * Handle of the latest station search, kept so that a new search can cancel it.
     */
    Disposable disposable;

    public InPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void loadLines() {
        view.showLoading();

        // The cache lookup and JSON mapping run on the io scheduler, and the result is delivered
        // on the main thread, where LinesObserver touches the view.
        Observable.just(ACache.get(view.context()))
                .flatMap(CacheCheckFunction.getInstance())
                .map(LinesJsonFunction.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LinesObserver(this));
    }

    public void searchStations(String lineCode) {

        // Cancels a search still in flight so that only the newest line's stations reach
        // showStations.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        view.showLoading();
        disposable = dataManager.fetchLineDetail(lineCode, new LineDetailCallback(this, view.context(), lineCode));
        addDisposable(disposable);
    }

    final void loadLinesFromServer() {
        addDisposable(dataManager.fetchLines(new LinesCallback(this, view.context())));
    }

    final void processLines(List<Line> lines) {
        // Drops lines numbered "CF" and wraps each remaining one with an empty station list. It
        // then collects them into one list, passes it through LineListSaveConsumer and delivers it
        // on the main thread.
        Observable.fromIterable(lines)
                .filter(LineNotCfPredicate.getInstance())
                .map(LineToMLineFunction.getInstance())
                .toList()
                .doOnSuccess(LineListSaveConsumer.getInstance())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LinesObserver2(this));
    }

    public void submitOutStation(CloudBomInfoReq req) {
        view.showLoading();
        addDisposable(dataManager.fetchCloudBomInfo(req, new CloudBomInfoCallback(this, view.context())));
    }

    static class NoneCacheException extends Exception {
        NoneCacheException() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }
}
