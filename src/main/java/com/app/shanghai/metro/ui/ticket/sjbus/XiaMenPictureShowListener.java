/*
 * Binds one cached picture model to a click on the ticket background and passes that model and the
 * tapped view to the fragment's onTicketBgClick.
 */
package com.app.shanghai.metro.ui.ticket.sjbus;

import android.view.View;

import com.app.shanghai.metro.spmodel.PictureCacheModel;


final class XiaMenPictureShowListener implements View.OnClickListener {
    private final XiaMenTicketFragment fragment;
    private final PictureCacheModel model;

    private XiaMenPictureShowListener(XiaMenTicketFragment fragment, PictureCacheModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    @Override
    public void onClick(View view) {
        fragment.onTicketBgClick(model, view);
    }

    /**
     * The private constructor leaves this factory as the only way to create one; it returns the
     * plain OnClickListener type.
     */
    public static View.OnClickListener create(XiaMenTicketFragment fragment, PictureCacheModel model) {
        return new XiaMenPictureShowListener(fragment, model);
    }
}
