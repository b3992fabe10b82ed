/*
 * Immutable description of one progress step; nothing here tracks which state the step is in, so
 * whoever draws the indicator picks among the three icons.
 */
package com.app.shanghai.metro.bean;

/**
 * One step of the opening progress: its name and the icons for done, in hand and not yet.
 */
public class StepIndicatorBean {
    private String stepName;
    private int completedIcon;
    private int handingIcon;
    private int defaultIcon;

    /**
     * The icon arguments go in the order completed, handing, default; swapping two of them still
     * compiles but shows the wrong icon for a state.
     */
    public StepIndicatorBean(String stepName, int completedIcon, int handingIcon, int defaultIcon) {
        this.stepName = stepName;
        this.completedIcon = completedIcon;
        this.handingIcon = handingIcon;
        this.defaultIcon = defaultIcon;
    }

    public String getStepName() {
        return stepName;
    }

    public int getCompletedIcon() {
        return completedIcon;
    }

    public int getHandingIcon() {
        return handingIcon;
    }

    public int getDefaultIcon() {
        return defaultIcon;
    }
}
