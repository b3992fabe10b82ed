/*
 * Adapts a tap on a Hangzhou ticket picture into a call to the fragment's onTicketPictureClick,
 * carrying the PictureCacheModel that was captured when the listener was built.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.spmodel.PictureCacheModel;

final class HangZhouModelClickListener implements View.OnClickListener {

    private final HangZhouTicketFragment fragment;
    private final PictureCacheModel model;

    private HangZhouModelClickListener(HangZhouTicketFragment fragment, PictureCacheModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    /**
     * Callers get only a plain OnClickListener; the model is fixed here, so each tap reports this
     * model, not one assigned later.
     */
    public static View.OnClickListener create(HangZhouTicketFragment fragment, PictureCacheModel model) {
        return new HangZhouModelClickListener(fragment, model);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onTicketPictureClick(this.model, view);
    }
}
