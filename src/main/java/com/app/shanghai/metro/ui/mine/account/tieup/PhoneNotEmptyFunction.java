/*
 * Shared stateless mapper that turns each text change of the phone field into whether the field
 * holds any text.
 */
package com.app.shanghai.metro.ui.mine.account.tieup;

import android.text.TextUtils;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class PhoneNotEmptyFunction implements Function<TextViewTextChangeEvent, Boolean> {
    private static final PhoneNotEmptyFunction instance = new PhoneNotEmptyFunction();

    private PhoneNotEmptyFunction() {
    }

    public static Function<TextViewTextChangeEvent, Boolean> instance() {
        return instance;
    }

    /**
     * No trimming is done here, so a field holding only spaces counts as filled in.
     */
    @Override
    public Boolean apply(TextViewTextChangeEvent event) {
        return !TextUtils.isEmpty(event.text().toString());
    }
}
