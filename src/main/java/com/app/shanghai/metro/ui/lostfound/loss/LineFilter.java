/*
 * Stateless shared predicate used by LossPresenter.convertAndCacheLines to drop every line whose
 * lineNo equals "CF" before the lines are converted and cached.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.text.TextUtils;

import com.app.shanghai.metro.output.Line;

import io.reactivex.functions.Predicate;

final class LineFilter implements Predicate<Line> {
    private static final LineFilter INSTANCE = new LineFilter();

    private LineFilter() {
    }

    public static Predicate<Line> instance() {
        return INSTANCE;
    }

    @Override
    public boolean test(Line line) {
        return !TextUtils.equals("CF", line.lineNo);
    }
}
