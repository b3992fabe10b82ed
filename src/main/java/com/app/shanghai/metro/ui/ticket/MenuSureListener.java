/*
 * Adapts the dialog's sure-click to the fragment: each OnSureClick passes its view straight to
 * TicketFragmentNew.onMenuClick.
 */
package com.app.shanghai.metro.ui.ticket;

import android.view.View;

import com.app.shanghai.metro.widget.RideMenuDialog;

final class MenuSureListener implements RideMenuDialog.OnSelectListener {

    private final TicketFragmentNew fragment;

    private MenuSureListener(TicketFragmentNew fragment) {
        this.fragment = fragment;
    }

    public static RideMenuDialog.OnSelectListener create(TicketFragmentNew fragment) {
        return new MenuSureListener(fragment);
    }

    @Override
    public void OnSureClick(View view) {
        fragment.onMenuClick(view);
    }
}
