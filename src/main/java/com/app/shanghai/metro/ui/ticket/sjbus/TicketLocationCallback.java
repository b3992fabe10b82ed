/*
 * Location callback created by checkCityTicket. It keeps the merchant list from that call, and
 * when LocationHelper reports a position it passes both list and location to
 * updateTicketByLocation, which ignores a null location or list.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import com.amap.api.location.AMapLocation;

import java.util.List;

final class TicketLocationCallback implements com.app.shanghai.metro.service.LocationHelper.LocationCallback {
    private final SJBusTicketPresenter presenter;
    private final List list;
    
    private TicketLocationCallback(final SJBusTicketPresenter presenter, final List list) {
        this.presenter = presenter;
        this.list = list;
    }
    
    public static com.app.shanghai.metro.service.LocationHelper.LocationCallback create(final SJBusTicketPresenter presenter, final List list) {
        return new TicketLocationCallback(presenter, list);
    }
    
    @Override
    public void onLocation(final AMapLocation aMapLocation) {
        this.presenter.updateTicketByLocation(this.list, aMapLocation);
    }
}
