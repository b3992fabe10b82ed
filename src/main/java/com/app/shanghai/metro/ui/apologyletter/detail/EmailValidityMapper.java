/*
 * Maps each text change of the email field to whether the text passes StringUtils.isEmail, through
 * SendToEmailActivity.isEmailText. One stateless instance is shared by every subscription.
 */
package com.app.shanghai.metro.ui.apologyletter.detail;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class EmailValidityMapper implements Function<TextViewTextChangeEvent, Boolean> {
    private static final EmailValidityMapper INSTANCE = new EmailValidityMapper();

    private EmailValidityMapper() {}

    public static Function<TextViewTextChangeEvent, Boolean> getInstance() {
        return INSTANCE;
    }

    @Override
    public Boolean apply(TextViewTextChangeEvent change) {
        return SendToEmailActivity.isEmailText(change);
    }
}
