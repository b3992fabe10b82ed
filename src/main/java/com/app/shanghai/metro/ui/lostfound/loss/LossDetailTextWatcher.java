/*
 * Strips emoji from the loss-detail input with StringUtils.filterEmoji. When filtering alters the
 * text, it shows a toast and writes the filtered text back, then updates the counter to the
 * filtered length out of 240.
 */
package com.app.shanghai.metro.ui.lostfound.loss;

import android.text.Editable;
import android.text.TextWatcher;

import com.app.shanghai.library.util.ToastUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.utils.StringUtils;

class LossDetailTextWatcher implements TextWatcher {
    String lastText;
    final LossActivity activity;

    LossDetailTextWatcher(LossActivity lossActivity) {
        activity = lossActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // 过滤表情字符，有变化时提示并回写输入框
        String text = activity.edtLossDetail.getText().toString();
        String tmpText = StringUtils.filterEmoji(text);
        if (!text.equals(tmpText)) {
            ToastUtil.showToast(activity.getString(R.string.toast_input_error));
            // setText re-enters this watcher with the filtered text, and setSelection then puts
            // the cursor at its end.
            activity.edtLossDetail.setText(tmpText);
            activity.edtLossDetail.setSelection(tmpText.length());
        }
        lastText = tmpText;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // lastText is set in onTextChanged, which Android calls before afterTextChanged; for
        // example, a filtered text of 12 characters shows "12/240".
        activity.tvCountNo.setText(lastText.length() + "/240");
    }

}
