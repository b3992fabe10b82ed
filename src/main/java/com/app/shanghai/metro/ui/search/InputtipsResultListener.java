/*
 * Forwards AMap input-tip results, the tip list and the result code, to
 * StationSearchPresenter.onInputtipsResult. That method turns them into a tip list, or null, for
 * the view.
 */
package com.app.shanghai.metro.ui.search;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import java.util.List;

final class InputtipsResultListener implements Inputtips.InputtipsListener {
    private final StationSearchPresenter presenter;
    private InputtipsResultListener(final StationSearchPresenter presenter) {
        this.presenter = presenter;
    }
    @Override public void onGetInputtips(List<Tip> tipList, int code) {
        presenter.onInputtipsResult(tipList, code);
    }
    public static Inputtips.InputtipsListener create(StationSearchPresenter presenter) {
        return new InputtipsResultListener(presenter);
    }
}
