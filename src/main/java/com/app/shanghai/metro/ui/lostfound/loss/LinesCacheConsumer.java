package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.ui.bom.bean.MLine;
import com.app.shanghai.metro.utils.JsonUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

final class LinesCacheConsumer implements Consumer<List<MLine>> {
    private static final LinesCacheConsumer INSTANCE = new LinesCacheConsumer();

    private LinesCacheConsumer() {
    }

    public static Consumer<List<MLine>> instance() {
        return INSTANCE;
    }

    @Override
    public void accept(List<MLine> lines) {
        // Runs as doOnSuccess, so an exception here fails the Single and MLinesSingleObserver gets
        // onError instead of the lines.
        JsonUtil.objetcToJson(lines);
    }
}
