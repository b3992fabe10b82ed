/*
 * Filters the old-password field as the user types. After each change it runs the field's text
 * through StringUtils.filterInputPwd and writes back the result if it differs, with the cursor at
 * the end. The view passed in goes only to EditTextWatcher.
 */
package com.app.shanghai.metro.ui.mine.modify;

import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.EditTextWatcher;
import com.app.shanghai.metro.utils.StringUtils;

class OldPwdWatcher extends EditTextWatcher {
    final ModifyPwdActivity activity;

    OldPwdWatcher(ModifyPwdActivity activity, View view) {
        super(view);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String str = this.activity.mEtOldPwd.getText().toString();
        String lastString = StringUtils.filterInputPwd(str);
        // setText re-enters this method, so writing only when filtering changed the text keeps it
        // from rewriting the field on every pass.
        if (!str.equals(lastString)) {
            this.activity.mEtOldPwd.setText(lastString);
            // The cursor is placed at the end of the filtered text, so typing continues from
            // there.
            this.activity.mEtOldPwd.setSelection(lastString.length());
        }
    }
}
