/*
 * A single shared click listener with an empty onClick, handed out through getInstance; setting it
 * on a view accepts taps but does nothing with them.
 */
package com.app.shanghai.metro.ui.h5page;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
    private static final ReloadClickListener INSTANCE = new ReloadClickListener();

    private ReloadClickListener() {
    }

    public static View.OnClickListener getInstance(){
        return INSTANCE;
    }
    @Override
    public void onClick(View view) {
        // 点击不做任何处理
    }
}
