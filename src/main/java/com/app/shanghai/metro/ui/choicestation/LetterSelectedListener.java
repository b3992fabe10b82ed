/*
 * Connects the letter side bar to the activity: every letter the user touches on LetterSideBar is
 * passed unchanged to ChoiceStationActivity.scrollToSection.
 */
package com.app.shanghai.metro.ui.choicestation;

import com.app.shanghai.library.widget.LetterSideBar;

final class LetterSelectedListener implements LetterSideBar.OnTouchLetterListener {
    private final ChoiceStationActivity activity;

    private LetterSelectedListener(ChoiceStationActivity activity) {
        this.activity = activity;
    }

    /**
     * The constructor is private, so this factory is the only way to get an instance.
     */
    public static LetterSideBar.OnTouchLetterListener create(ChoiceStationActivity activity) {
        return new LetterSelectedListener(activity);
    }

    @Override
    public void onLetterSelected(String letter) {
        activity.scrollToSection(letter);
    }
}
