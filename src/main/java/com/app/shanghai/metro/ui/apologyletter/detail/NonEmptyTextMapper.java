/*
 * Maps each text change of the email field to whether the field holds any text, through
 * SendToEmailActivity.isTextNotEmpty; the result drives the clear button. One stateless instance
 * is shared.
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class NonEmptyTextMapper implements Function<TextViewTextChangeEvent, Boolean> {
    private static final NonEmptyTextMapper INSTANCE = new NonEmptyTextMapper();

    private NonEmptyTextMapper() {}

    public static Function<TextViewTextChangeEvent, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean apply(TextViewTextChangeEvent change) {
        return SendToEmailActivity.isTextNotEmpty(change);
    }
}
