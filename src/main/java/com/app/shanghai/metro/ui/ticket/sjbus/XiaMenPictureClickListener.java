/*
 * Binds one cached picture model to a click on the ticket picture and passes that model and the
 * tapped view to the fragment's onTicketPicClick.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.spmodel.PictureCacheModel;


final class XiaMenPictureClickListener implements View.OnClickListener {
    private final XiaMenTicketFragment fragment;
    private final PictureCacheModel model;

    private XiaMenPictureClickListener(XiaMenTicketFragment fragment, PictureCacheModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        fragment.onTicketPicClick(model, view);
    }

    /**
     * The private constructor leaves this factory as the only way to create one; it returns the
     * plain OnClickListener type.
     */
    public static View.OnClickListener create(XiaMenTicketFragment fragment, PictureCacheModel model) {
        return new XiaMenPictureClickListener(fragment, model);
    }
}
