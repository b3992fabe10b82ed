/*
 * Click listener that stores a PictureCacheModel with its fragment. On each tap it calls
 * WenZhouTicketFragment.onTicketBgClick with that model and the view; the model stays fixed once
 * create has built the listener.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.spmodel.PictureCacheModel;

final class PictureModelTapListener implements View.OnClickListener {
    private final WenZhouTicketFragment fragment;
    private final PictureCacheModel model;

    private PictureModelTapListener(WenZhouTicketFragment fragment, PictureCacheModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    public static View.OnClickListener create(WenZhouTicketFragment fragment, PictureCacheModel model) {
        return new PictureModelTapListener(fragment, model);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onTicketBgClick(model, view);
    }
}
