/*
 * Debounced click handler made by the fragment's view binding; each click that passes the filter
 * goes to the fragment's onViewClicked with the view.
 */
package com.app.shanghai.metro.ui.ticket.open;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ThirdPayTypeFragmentClickB extends DebouncingOnClickListener {
    final ThirdPayTypeFragment fragment;

    ThirdPayTypeFragmentClickB(ThirdPayTypeFragment_ViewBinding viewBinding,
        ThirdPayTypeFragment payTypeFragment) {
        this.fragment = payTypeFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The binding argument is unused; only the fragment is kept for dispatch.
     */
    @Override public void doClick(View view) {
        this.fragment.onViewClicked(view);
    }
}
