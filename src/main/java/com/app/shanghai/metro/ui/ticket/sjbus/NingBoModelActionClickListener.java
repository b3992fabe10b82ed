/*
 * Adapts a tap on the Ningbo content background into the fragment's onContentBgClick, carrying the
 * PictureCacheModel captured at creation.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.spmodel.PictureCacheModel;

final class NingBoModelActionClickListener implements View.OnClickListener {

    private final NingBoTicketFragment fragment;
    private final PictureCacheModel model;

    private NingBoModelActionClickListener(NingBoTicketFragment fragment, PictureCacheModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    /**
     * Each call makes a new listener bound to its own model, so views never share one.
     */
    public static View.OnClickListener create(NingBoTicketFragment fragment, PictureCacheModel model) {
        return new NingBoModelActionClickListener(fragment, model);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onContentBgClick(this.model, view);
    }
}
