/*
 * Turns each RxBinding text-change event into a Boolean by asking the reason activity whether the
 * reason text is non-empty. Its output type matches the Boolean consumer in this package that
 * enables or disables the commit button.
 */
package com.app.shanghai.metro.ui.mine.account.unsubscribe;

import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.functions.Function;

final class ReasonTextFunction implements Function<TextViewTextChangeEvent, Boolean> {
    private final UnSubscribeReasonActivity activity;

    private ReasonTextFunction(UnSubscribeReasonActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so the only way to get an instance is this factory, typed as the
     * RxJava Function interface.
     */
    public static Function<TextViewTextChangeEvent, Boolean> create(UnSubscribeReasonActivity activity) {
        return new ReasonTextFunction(activity);
    }

    @Override
    public Boolean apply(TextViewTextChangeEvent textViewTextChangeEvent) {
        return activity.isReasonNotEmpty(textViewTextChangeEvent);
    }
}
