package com.app.shanghai.metro.ui.bom.inStation;

import com.app.shanghai.metro.ui.bom.bean.MLine;
import com.app.shanghai.metro.utils.JsonUtil;

import io.reactivex.functions.Function;

/**
 * Turns the cached lines text (a JSON array) back into the MLine list the dialog shows.
 */
final class LinesJsonFunction implements Function<Object, Object> {
    private static final LinesJsonFunction INSTANCE = new LinesJsonFunction();

    private LinesJsonFunction() {
    }

    public static LinesJsonFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object json) {
        return JsonUtil.jsonToList((String) json, MLine.class);
    }
}
