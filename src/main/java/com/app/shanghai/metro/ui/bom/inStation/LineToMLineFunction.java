/*
 * Wraps each Line from InPresenter.processLines in an MLine with a fresh, empty, mutable station
 * list. Each MLine therefore starts with a non-null stationList that stations can be added to.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import com.app.shanghai.metro.output.Line;
import com.app.shanghai.metro.ui.bom.bean.MLine;
import com.app.shanghai.metro.ui.bom.bean.MStation;

import io.reactivex.functions.Function;

import java.util.ArrayList;

final class LineToMLineFunction implements Function {
    private static final LineToMLineFunction INSTANCE = new LineToMLineFunction();

    private LineToMLineFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        Line line = (Line) obj;
        MLine mLine = new MLine(line);
        mLine.setStationList(new ArrayList<MStation>());
        return mLine;
    }
}
