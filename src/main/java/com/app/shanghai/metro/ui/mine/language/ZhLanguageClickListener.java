/*
 * Forwards debounced clicks to LanguageActivity.onClick. LanguageActivity_ViewBinding attaches it
 * to the view with id 604963130, and a click there makes onClick store "zh".
 */
package com.app.shanghai.metro.ui.mine.language;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alipay.android.hackbyte.ClassVerifier;

class ZhLanguageClickListener extends DebouncingOnClickListener {
    final LanguageActivity_ViewBinding binding;
    final LanguageActivity target;

    ZhLanguageClickListener(LanguageActivity_ViewBinding binding, LanguageActivity target) {
        super();
        this.binding = binding;
        this.target = target;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    /**
     * The debouncing base class calls this only while it accepts clicks, so taps that arrive
     * before it re-enables are dropped.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}
