/*
 * Ties one PictureCacheModel to a click listener, so TripFragment.onTripPictureClick learns which
 * cached picture was tapped along with the tapped view. The constructor is private, so instances
 * come only from create.
 */
package com.app.shanghai.metro.ui.goout;

import android.view.View;

import com.app.shanghai.metro.spmodel.PictureCacheModel;

final class TripFragmentClickListener implements View.OnClickListener {

    private final TripFragment fragment;

    private final PictureCacheModel model;

    private TripFragmentClickListener(TripFragment fragment, PictureCacheModel model) {
        this.fragment = fragment;
        this.model = model;
    }

    public static View.OnClickListener create(TripFragment fragment, PictureCacheModel model) {
        return new TripFragmentClickListener(fragment, model);
    }

    @Override
    public void onClick(View view) {
        this.fragment.onTripPictureClick(this.model, view);
    }
}
