/*
 * Rewrites the activity's password field each time its text changes, keeping only what
 * StringUtils.filterInputPwd returns.
 */
package com.app.shanghai.metro.ui.user.register;

import android.view.View;

import com.app.shanghai.metro.utils.EditTextWatcher;
import com.app.shanghai.metro.utils.StringUtils;

class PasswordFilterWatcher extends EditTextWatcher {

    final UserRegisterActivity activity;

    PasswordFilterWatcher(UserRegisterActivity activity, View view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String pwd = activity.mEtPassword.getText().toString();
        String newPwd = StringUtils.filterInputPwd(pwd);
        // setText fires this watcher again; the comparison means a rewrite happens only when
        // filtering changed something.
        if(!pwd.equals(newPwd)){
            activity.mEtPassword.setText(newPwd);
            // setText resets the cursor, so it is put back at the end for further typing.
            activity.mEtPassword.setSelection(newPwd.length());
        }
    }
}
