/*
 * Drives the LossView. It loads the line list from the local cache first and falls back to the
 * network, requests line details, categories, sub-categories and user info, and submits an apply
 * request. Each request shows loading and hands the reply to a callback object holding this
 * presenter; LineDetailSubscriber, LinesSubscriber and the two observers check presenter.view
 * before using it. Network lines pass through convertAndCacheLines, which stores them for the next
 * loadCachedLines.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.text.TextUtils;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.acache.ACache;
import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.output.ApplyInfoReq;
import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.ui.bom.bean.MLine;
import com.app.shanghai.metro.utils.JsonUtil;
import com.app.shanghai.metro.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LossPresenter extends LossContract.LossBasePresenter {
    /**
     * Key shared by LinesCacheConsumer, which writes the lines, and readCachedLines, which reads
     * them.
     */
    public static final String linesCacheKey = (LossPresenter.class.getName() + "_lines");
    /**
     * Holds only the latest line-detail request; loadLineDetail disposes it before starting
     * another, so an earlier reply cannot show stale stations.
     */
    private Disposable disposable;
    private MetroDataService dataManager;

    /**
     * Signals an empty cache; LinesObserver reacts to it by calling loadLines.
     */
    static class NoneCacheException extends Exception {
        private NoneCacheException() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }

    public LossPresenter(MetroDataService dataManager) {
        this.dataManager = dataManager;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void loadCachedLines() {
        this.view.showLoading();
        // ACache.get runs on the calling thread, because Observable.just evaluates its argument
        // immediately. Only the later steps move to the io scheduler, and LinesObserver receives
        // the result on the main thread.
        Observable.just(ACache.get(this.view.context())).flatMap(CacheToLossFunction.getInstance()).map(StringToLossFunction.getInstance()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LinesObserver(this));
    }

    // Emits NoneCacheException when the cached text is empty, otherwise the cached text
    static ObservableSource readCachedLines(ACache cache) {
        String cached = cache.getAsString(linesCacheKey);
        return TextUtils.isEmpty(cached) ? Observable.error(new NoneCacheException()) : Observable.just(cached);
    }

    static List parseCachedLines(String json) {
        return JsonUtil.jsonToList(json, MLine.class);
    }

    public void loadLineDetail(String tntCode) {
        if (this.disposable != null && !this.disposable.isDisposed()) {
            this.disposable.dispose();
        }
        this.view.showLoading();
        // tntCode doubles as the line number the subscriber reports with the stations.
        this.disposable = this.dataManager.fetchLineDetail(tntCode, new LineDetailSubscriber(this, this.view.context(), tntCode));
        addDisposable(this.disposable);
    }

    final void loadLines() {
        this.view.showLoading();
        addDisposable(this.dataManager.fetchLines(new LinesSubscriber(this, this.view.context())));
    }

    void convertAndCacheLines(List<Line> lineList) {
        // With a null list nothing is converted or cached, and the view receives no MLines.
        if (lineList == null) {
            LogUtil.e("lineList is null");
            return;
        }
        // Drops "CF" lines, wraps each line in an MLine, collects them into one list, writes it to
        // the cache on io, then delivers it to MLinesSingleObserver on the main thread.
        Observable.fromIterable(lineList).filter(LineFilter.instance()).map(LineMapper.instance()).toList().doOnSuccess(LinesCacheConsumer.create(this.view.context())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new MLinesSingleObserver(this));
    }

    public void loadLineList() {
        this.view.showLoading();
        addDisposable(this.dataManager.fetchReceivingCategories(new LossCategoryCallback(this, this.view.context())));
    }

    public void loadStations(String lineNo) {
        this.view.showLoading();
        addDisposable(this.dataManager.fetchReceivingSubCategories(lineNo, new LossSubCategoryCallback(this, this.view.context())));
    }

    public void submitApplyInfo(ApplyInfoReq req) {
        this.view.showLoading();
        this.dataManager.createApply(req, new LossApplyCallback(this, this.view));
    }

    public void loadTypes() {
        this.view.showLoading();
        this.dataManager.fetchUserInfoDetail(new LossUserInfoCallback(this, this.view));
    }
}
