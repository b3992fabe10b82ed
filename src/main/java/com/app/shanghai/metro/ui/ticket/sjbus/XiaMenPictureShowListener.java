package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.spmodel.PictureCacheModel;


/**
 * Holds one PictureCacheModel fixed at create time and passes it with the clicked view to
 * fragment.onTicketBgClick on every click.
 */
final class XiaMenPictureShowListener implements View.OnClickListener {
    private final XiaMenTicketFragment fragment;
    private final PictureCacheModel model;

    private XiaMenPictureShowListener(XiaMenTicketFragment fragment0, PictureCacheModel model0) {
        this.fragment = fragment0;
        this.model = model0;
    }

    @Override
    public void onClick(View view) {
        fragment.onTicketBgClick(model, view);
    }

    public static View.OnClickListener create(XiaMenTicketFragment fragment0, PictureCacheModel model0) {
        return new XiaMenPictureShowListener(fragment0, model0);
    }
}
