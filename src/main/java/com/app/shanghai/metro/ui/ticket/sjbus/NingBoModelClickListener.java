/*
 * Converts a tap on a Ningbo ticket picture into the fragment's onTicketPicClick with the
 * PictureCacheModel fixed at creation.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.spmodel.PictureCacheModel;

final class NingBoModelClickListener implements View.OnClickListener {

    private final NingBoTicketFragment fragment;
    private final PictureCacheModel model;

    private NingBoModelClickListener(NingBoTicketFragment fragment, PictureCacheModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    /**
     * Callers only see an OnClickListener; the model cannot change after this point.
     */
    public static View.OnClickListener create(NingBoTicketFragment fragment, PictureCacheModel model) {
        return new NingBoModelClickListener(fragment, model);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onTicketPicClick(this.model, view);
    }
}
