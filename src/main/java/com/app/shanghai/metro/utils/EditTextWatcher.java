/*
 * Implements all three TextWatcher callbacks so subclasses override only what they need; only
 * onTextChanged does any work here.
 */
package com.app.shanghai.metro.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Base watcher for input fields: when given a clear button, it shows it while the field holds
 * text and hides it when the field is empty. Subclasses filter the text in onTextChanged.
 */
public class EditTextWatcher implements TextWatcher {
    private final View clearView;

    /**
     * Without a clear button, this class does nothing until a subclass adds behaviour.
     */
    public EditTextWatcher() {
        this(null);
    }

    public EditTextWatcher(View clearView) {
        this.clearView = clearView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A subclass that overrides onTextChanged must call super to keep the clear button in step
        // with the text.
        if (clearView != null) {
            clearView.setVisibility(s == null || s.length() == 0 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
