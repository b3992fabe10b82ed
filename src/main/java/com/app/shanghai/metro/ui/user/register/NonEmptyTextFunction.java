/*
 * Maps a text-change event to whether the current text has any characters. TextUtils.isEmpty
 * treats only a zero length as empty, so a single space still gives true. One shared instance is
 * reused.
 */
package com.app.shanghai.metro.ui.user.register;

import android.text.TextUtils;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class NonEmptyTextFunction implements Function<TextViewTextChangeEvent, Boolean> {
    private static final NonEmptyTextFunction INSTANCE = new NonEmptyTextFunction();

    private NonEmptyTextFunction() {
    }

    public static Function<TextViewTextChangeEvent, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean apply(TextViewTextChangeEvent textViewTextChangeEvent) {
        return !TextUtils.isEmpty(textViewTextChangeEvent.text()
                .toString());
    }
}
