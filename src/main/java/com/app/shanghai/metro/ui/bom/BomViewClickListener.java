/*
 * Stateless click listener shared as one static instance; its onClick does nothing, so the "know"
 * button on the tip view it is attached to triggers no action.
 */
package com.app.shanghai.metro.ui.bom;

import android.view.View;

final class BomViewClickListener implements View.OnClickListener {

    private static final BomViewClickListener INSTANCE = new BomViewClickListener();

    private BomViewClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        // 我知道了
    }
}
