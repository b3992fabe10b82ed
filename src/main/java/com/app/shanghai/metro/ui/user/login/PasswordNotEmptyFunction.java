/*
 * Maps each password text-change event to true when the field holds at least one character, so a
 * field of only spaces still counts as filled. The single shared instance feeds one input of the
 * login-enable stream.
 */
package com.app.shanghai.metro.ui.user.login;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import android.text.TextUtils;

import io.reactivex.functions.Function;

final class PasswordNotEmptyFunction implements Function<TextViewTextChangeEvent, Boolean> {
    private static final PasswordNotEmptyFunction INSTANCE = new PasswordNotEmptyFunction();

    private PasswordNotEmptyFunction() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean apply(TextViewTextChangeEvent event) throws Exception {
        return !TextUtils.isEmpty(event.text().toString());
    }
}
