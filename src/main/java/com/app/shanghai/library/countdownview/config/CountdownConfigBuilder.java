/*
 * Fluent builder for CountdownConfig; each setter returns the builder so calls can be chained
 * before build.
 */
package com.app.shanghai.library.countdownview.config;

/**
 * Builds a {@link CountdownConfig}; minutes and seconds both show unless turned off.
 */
public class CountdownConfigBuilder {

    /**
     * Defaults to true; turning both flags off makes formatTime show seconds only.
     */
    private boolean showMinute = true;
    private boolean showSecond = true;

    public CountdownConfigBuilder setShowMinute(boolean showMinute) {
        this.showMinute = showMinute;
        return this;
    }

    public CountdownConfigBuilder setShowSecond(boolean showSecond) {
        this.showSecond = showSecond;
        return this;
    }

    /**
     * Each call makes a new config from the current flags, so the builder can be changed and
     * reused afterwards.
     */
    public CountdownConfig build() {
        return new CountdownConfig(showMinute, showSecond);
    }
}
