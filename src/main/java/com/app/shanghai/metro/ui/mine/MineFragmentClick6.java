/*
 * Forwards a click from one MineFragment view to the fragment's onClick method. It relies on the
 * ButterKnife debouncing base class to drop rapid repeated taps before doClick runs.
 */
package com.app.shanghai.metro.ui.mine;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class MineFragmentClick6 extends DebouncingOnClickListener {
    final MineFragment_ViewBinding binding;
    final MineFragment fragment;

    MineFragmentClick6(MineFragment_ViewBinding mineFragment_ViewBinding, MineFragment mineFragment) {
        this.binding = mineFragment_ViewBinding;
        this.fragment = mineFragment;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The view is handed over as-is, so the shared handler can tell which view fired by its
        // id.
        this.fragment.onClick(view);
    }
}
