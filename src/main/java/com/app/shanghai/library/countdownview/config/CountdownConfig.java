/*
 * Immutable pair of display flags that the countdown views copy in applyConfig.
 */
package com.app.shanghai.library.countdownview.config;

/**
 * Which units a countdown shows; built by {@link CountdownConfigBuilder}.
 */
public class CountdownConfig {

    public final boolean showMinute;
    public final boolean showSecond;

    /**
     * Package-private, so configs are made only through the builder.
     */
    CountdownConfig(boolean showMinute, boolean showSecond) {
        this.showMinute = showMinute;
        this.showSecond = showSecond;
    }
}
