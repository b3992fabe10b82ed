package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.spmodel.PictureCacheModel;


/**
 * Holds one PictureCacheModel fixed at create time. Every click passes that same model and the
 * clicked view to fragment.onTicketPicClick.
 */
final class XiaMenPictureClickListener implements View.OnClickListener {
    private final XiaMenTicketFragment fragment;
    private final PictureCacheModel model;

    private XiaMenPictureClickListener(XiaMenTicketFragment fragment0, PictureCacheModel model0) {
        this.fragment = fragment0;
        this.model = model0;
    }

    @Override
    public void onClick(View view) {
        fragment.onTicketPicClick(model, view);
    }

    public static View.OnClickListener create(XiaMenTicketFragment fragment0, PictureCacheModel model0) {
        return new XiaMenPictureClickListener(fragment0, model0);
    }
}
