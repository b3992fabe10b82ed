/*
 * Sends a click from one MineFragmentNew view to that fragment's onClick handler. ButterKnife's
 * debouncing base class drops repeat clicks that arrive too quickly, so only accepted taps reach
 * doClick.
 */
package com.app.shanghai.metro.ui.mine;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class MineFragmentNewClick1 extends DebouncingOnClickListener {
    final MineFragmentNew_ViewBinding binding;
    final MineFragmentNew fragment;

    MineFragmentNewClick1(MineFragmentNew_ViewBinding mineFragmentNew_ViewBinding, MineFragmentNew mineFragmentNew) {
        this.binding = mineFragmentNew_ViewBinding;
        this.fragment = mineFragmentNew;
        // Never runs; only references ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        // The original view is forwarded so the fragment's single handler can branch on the view
        // id.
        this.fragment.onClick(view);
    }
}
