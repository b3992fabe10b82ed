/*
 * Filter in InPresenter.processLines that keeps every line whose lineNo is not exactly "CF". A
 * null lineNo is compared without error by TextUtils.equals and is kept.
 */
package com.app.shanghai.metro.ui.bom.inStation;

import android.text.TextUtils;

import com.app.shanghai.metro.output.Line;

import io.reactivex.functions.Predicate;

final class LineNotCfPredicate implements Predicate {
    private static final LineNotCfPredicate INSTANCE = new LineNotCfPredicate();

    private LineNotCfPredicate() {
    }

    public static Predicate getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Object obj) {
        Line line = (Line) obj;
        return !TextUtils.equals("CF", line.lineNo);
    }
}
