/*
 * Click listener that expands or collapses a TextView together with a ToggleButton, using the
 * toggle's checked state as the expanded flag.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

final class ToggleClickListener implements View.OnClickListener {
    private final ToggleButton toggle;
    private final TextView textView;

    private ToggleClickListener(ToggleButton toggle, TextView textView) {
        this.toggle = toggle;
        this.textView = textView;
    }

    public static View.OnClickListener create(ToggleButton toggle, TextView textView) {
        return new ToggleClickListener(toggle, textView);
    }

    @Override
    public void onClick(View view) {
        // A checked toggle means expanded: the click unchecks it and limits the text to one line;
        // otherwise it checks the toggle and lets the text wrap onto several lines.
        if (toggle.isChecked()) {
            toggle.setChecked(false);
            textView.setLines(1);
        } else {
            toggle.setChecked(true);
            textView.setSingleLine(false);
        }

    }
}
