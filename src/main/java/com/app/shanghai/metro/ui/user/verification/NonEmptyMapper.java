/*
 * Maps each text change to true when the text has at least one character. TextUtils.isEmpty does
 * not trim, so a field holding only spaces counts as filled.
 */
package com.app.shanghai.metro.ui.user.verification;

import android.text.TextUtils;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class NonEmptyMapper implements Function {
    private static final NonEmptyMapper INSTANCE = new NonEmptyMapper();

    private NonEmptyMapper() {
    }

    public static Function getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object o) throws Exception {
        return !TextUtils.isEmpty(((TextViewTextChangeEvent) o).text().toString());
    }
}
