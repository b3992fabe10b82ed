/*
 * Callback pair that Controller.show and Controller.remove call, each only when the overlay was
 * actually added or removed.
 */
package com.app.shanghai.library.guide;

/**
 * Told when a guide's overlay has been shown and when it has been taken away.
 */
public interface OnGuideChangedListener {

    void onShowed(Controller controller);

    void onRemoved(Controller controller);
}
