/*
 * Forwards AMap input-tip results, the tip list and the result code, to
 * SearchHistoryPresenter.onInputtipsResult, which decides what the view shows; instances are built
 * only through create.
 */
package com.app.shanghai.metro.ui.search;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import java.util.List;

final class HistoryInputtipsListener implements Inputtips.InputtipsListener {
    private final SearchHistoryPresenter presenter;
    private HistoryInputtipsListener(SearchHistoryPresenter presenter) {
        this.presenter = presenter;
    }
    @Override public void onGetInputtips(List<Tip> tipList, int code) {
        presenter.onInputtipsResult(tipList, code);
    }
    public static Inputtips.InputtipsListener create(SearchHistoryPresenter presenter) {
        return new HistoryInputtipsListener(presenter);
    }
}
