package com.app.shanghai.metro.ui.bom.widget;

import com.app.shanghai.metro.ui.bom.bean.MLine;

import io.reactivex.functions.Consumer;

/**
 * Hands each emitted MLine to the dialog's toJson. Instances come only from create, since the
 * constructor is private.
 */
final class LineConsumer implements Consumer<MLine> {
    private final SelectDialog dialog;
    private LineConsumer(SelectDialog dialog) {
        this.dialog=dialog;
    }
    public static Consumer<MLine> create(SelectDialog dialog) {
        return new LineConsumer(dialog);
    }

    @Override
    public void accept(final MLine line) {
        // Runs once per MLine the source emits. The dialog must already be set, because it is
        // never checked for null here.
        dialog.toJson(line);
    }
}
