/*
 * Click listener for another of the shopping fragment's bound views. It hands the clicked view to
 * ShoppingFragment.onViewClicked, where the view itself decides what happens.
 */
package com.app.shanghai.metro.ui.shopping;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;

import butterknife.internal.DebouncingOnClickListener;

class ShoppingClickListenerFour extends DebouncingOnClickListener {
    final ShoppingFragment_ViewBinding binding;
    final ShoppingFragment fragment;

    ShoppingClickListenerFour(ShoppingFragment_ViewBinding shoppingFragment_ViewBinding,
                              ShoppingFragment shoppingFragment) {
        super();
        this.binding = shoppingFragment_ViewBinding;
        this.fragment = shoppingFragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
