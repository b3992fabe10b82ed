/*
 * Runs as the doOnSuccess step of convertAndCacheLines, upstream of subscribeOn(io). The write
 * therefore happens on the io scheduler, before MLinesSingleObserver receives the same list on the
 * main thread.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.content.Context;

import com.app.shanghai.metro.acache.ACache;
import com.app.shanghai.metro.ui.bom.bean.MLine;
import com.app.shanghai.metro.utils.JsonUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Stores the converted lines as JSON under LossPresenter.linesCacheKey, where loadCachedLines
 * reads them on the next visit.
 */
final class LinesCacheConsumer implements Consumer<List<MLine>> {
    private final Context context;

    private LinesCacheConsumer(Context context) {
        this.context = context;
    }

    public static Consumer<List<MLine>> create(Context context) {
        return new LinesCacheConsumer(context);
    }

    @Override
    public void accept(List<MLine> lines) {
        // The cache is looked up from the stored Context on each call; a runtime exception here
        // reaches MLinesSingleObserver.onError instead of onSuccess.
        ACache.get(context).put(LossPresenter.linesCacheKey, JsonUtil.objetcToJson(lines));
    }
}
