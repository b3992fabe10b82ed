/*
 * Side step in InPresenter.processLines that converts the MLine list with JsonUtil.objetcToJson.
 * doOnSuccess passes the same list on, whatever this call returns.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import com.app.shanghai.metro.utils.JsonUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

final class LineListSaveConsumer implements Consumer {
    private static final LineListSaveConsumer INSTANCE = new LineListSaveConsumer();

    private LineListSaveConsumer() {
    }

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object obj) {
        JsonUtil.objetcToJson((List) obj);
    }
}
