/*
 * Passes letters picked on the sidebar to ChooseCountryActivity.scrollToLetter, which uses the
 * letter's first character to find and scroll to its section.
 */
package com.app.shanghai.metro.ui.user.country;

import com.app.shanghai.library.widget.LetterSideBar;

final class LetterTouchListener implements LetterSideBar.OnTouchLetterListener {
    private final ChooseCountryActivity activity;

    private LetterTouchListener(ChooseCountryActivity activity) {
        this.activity = activity;
    }

    public static LetterSideBar.OnTouchLetterListener create(ChooseCountryActivity activity) {
        return new LetterTouchListener(activity);
    }

    @Override
    public void onLetterSelected(String letter) {
        activity.scrollToLetter(letter);
    }
}
