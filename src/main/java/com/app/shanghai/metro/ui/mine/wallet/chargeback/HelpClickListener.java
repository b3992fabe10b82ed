/*
 * Click listener for the activity's right-hand action that forwards each click, with the clicked
 * view, to ChargeBackAct.openHelpPage.
 */
package com.app.shanghai.metro.ui.mine.wallet.chargeback;

import android.view.View;

final class HelpClickListener implements View.OnClickListener {
    private final ChargeBackAct activity;

    private HelpClickListener(ChargeBackAct activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to obtain one.
     */
    public static View.OnClickListener create(ChargeBackAct activity) {
        return new HelpClickListener(activity);
    }

    @Override
    public void onClick(View view) {
        activity.openHelpPage(view);
    }
}
