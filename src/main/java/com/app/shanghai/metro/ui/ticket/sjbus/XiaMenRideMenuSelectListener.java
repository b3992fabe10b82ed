/*
 * Relays the view chosen in the ride menu dialog to the Xiamen fragment's onViewClicked, which
 * tells the menu items apart by that view.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.widget.RideMenuDialog;


final class XiaMenRideMenuSelectListener implements RideMenuDialog.OnSelectListener {
    private final XiaMenTicketFragment fragment;

    private XiaMenRideMenuSelectListener(XiaMenTicketFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void OnSureClick(View view) {
        fragment.onViewClicked(view);
    }

    /**
     * With the constructor private, this factory is the only way to create one.
     */
    public static RideMenuDialog.OnSelectListener create(XiaMenTicketFragment fragment) {
        return new XiaMenRideMenuSelectListener(fragment);
    }
}
