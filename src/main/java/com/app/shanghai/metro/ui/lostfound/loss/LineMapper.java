/*
 * Stateless shared mapping step in convertAndCacheLines that wraps each Line in an MLine and gives
 * it a new empty station list, so cached lines start with no stations attached.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.functions.Function;

import java.util.ArrayList;

final class LineMapper implements Function<Line, MLine> {
    private static final LineMapper INSTANCE = new LineMapper();

    private LineMapper() {
    }

    public static Function<Line, MLine> instance() {
        return INSTANCE;
    }

    @Override
    public MLine apply(Line line) {
        MLine mLine = new MLine(line);
        mLine.setStationList(new ArrayList());
        return mLine;
    }
}
