/*
 * Listens for TripFragmentNew's scroll layout status changes. Its only effect is to reset the
 * baseline used by TripNewScrollListener.
 */
package com.app.shanghai.metro.ui.goout;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.scrolllayout.ScrollLayout;

class TripNewScrollStateListener implements ScrollLayout.OnScrollChangedListener {

    final TripFragmentNew fragment;

    TripNewScrollStateListener(TripFragmentNew tripFragmentNew) {
        fragment = tripFragmentNew;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onSlide(float percent) {

    }

    @Override
    public void onStatusChange(ScrollLayout.Status status) {
        // Clearing flagA makes the next nonzero curY the new baseline, so ivAllLine's movement
        // restarts from the new resting position.
        fragment.flagA = 0;
    }

    @Override
    public void onScrollOffset(int i) {

    }
}
