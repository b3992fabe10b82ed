/*
 * Click listener tied to one PictureCacheModel. A tap passes that model and the tapped view to
 * WenZhouTicketFragment.onTicketClick, which does the handling. Build it through create, because
 * the constructor is private.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.spmodel.PictureCacheModel;

final class PictureModelClickListener implements View.OnClickListener {
    private final WenZhouTicketFragment fragment;
    private final PictureCacheModel model;

    private PictureModelClickListener(WenZhouTicketFragment fragment, PictureCacheModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    public static View.OnClickListener create(WenZhouTicketFragment fragment, PictureCacheModel model) {
        return new PictureModelClickListener(fragment, model);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onTicketClick(this.model, view);
    }
}
