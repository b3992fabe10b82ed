/*
 * Confirm handler for a RideMenuDialog. Pressing sure calls TicketFragment.onRefreshClick with the
 * view the dialog passes. Instances come only from the static create method.
 */
package com.app.shanghai.metro.ui.ticket;

import android.view.View;

import com.app.shanghai.metro.widget.RideMenuDialog;

final class RideMenuSureListener implements RideMenuDialog.OnSelectListener {
    private final TicketFragment fragment;

    private RideMenuSureListener(TicketFragment fragment) {
        this.fragment = fragment;
    }

    public static RideMenuDialog.OnSelectListener create(TicketFragment ticketFragment) {
        return new RideMenuSureListener(ticketFragment);
    }

    @Override
    public void OnSureClick(View view) {
        fragment.onRefreshClick(view);
    }
}
