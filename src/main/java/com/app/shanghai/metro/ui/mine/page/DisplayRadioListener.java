/*
 * Reacts to a choice in the layout picker: stores the page value in the activity and in
 * preferences under "page", then dismisses the dialog.
 */
package com.app.shanghai.metro.ui.mine.page;

import android.app.Dialog;
import android.widget.RadioGroup;

import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.SharePreferenceUtils;

class DisplayRadioListener implements RadioGroup.OnCheckedChangeListener {
    final InterfaceDisplayActivity activity;
    final Dialog dialog;

    DisplayRadioListener(InterfaceDisplayActivity activity,Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_relax:
                activity.currentPage = 1;
                SharePreferenceUtils.putInt("page", 1);
                break;
            case R.id.rb_simple:
                activity.currentPage = 0;
                SharePreferenceUtils.putInt("page", 0);
                break;
        }
        // Dismisses even for an unlisted id; the dismissal fires DisplayDismissListener, which
        // redraws the label, for example showing the relax text after 1 is stored.
        dialog.dismiss();
    }
}
