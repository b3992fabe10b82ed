/*
 * Location callback used by SearchHistoryPresenter.clearHistory: each fix it receives goes to
 * saveCurrentLocation, which turns it into a Tip and passes it to view.showPoi.
 */
package com.app.shanghai.metro.ui.search;

import com.amap.api.location.AMapLocation;
import com.app.shanghai.metro.service.LocationHelper;

final class HistoryLocationListener implements LocationHelper.LocationCallback {
    private final SearchHistoryPresenter presenter;
    private HistoryLocationListener(final SearchHistoryPresenter presenter) {
        this.presenter = presenter;
    }
    @Override public void onLocation(AMapLocation location) {
        presenter.saveCurrentLocation(location);
    }
    public static LocationHelper.LocationCallback create(SearchHistoryPresenter presenter) {
        return new HistoryLocationListener(presenter);
    }
}
