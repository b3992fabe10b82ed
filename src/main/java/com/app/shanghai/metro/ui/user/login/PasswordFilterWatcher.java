/*
 * Cleans the password field as the user types. After each change the current text goes through
 * StringUtils.filterInputPwd; if the filter removed anything, the field is rewritten and the
 * cursor is moved to the end.
 */
package com.app.shanghai.metro.ui.user.login;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.EditTextWatcher;
import com.app.shanghai.metro.utils.StringUtils;

class PasswordFilterWatcher extends EditTextWatcher {

    final UserLoginActivity activity;

    PasswordFilterWatcher(UserLoginActivity activity, View clearText) {
        super(clearText);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        String password = activity.mEtPassWord.getText().toString();
        String newPwd = StringUtils.filterInputPwd(password);
        // Rewriting only when the text differs keeps setText from retriggering this watcher
        // without end, because the second pass finds nothing left to change.
        if (!password.equals(newPwd)) {
            activity.mEtPassWord.setText(newPwd);
            activity.mEtPassWord.setSelection(newPwd.length());
        }
    }
}
