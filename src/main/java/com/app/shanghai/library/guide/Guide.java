/*
 * Entry point for the guide overlay: with creates a Builder, its setters fill package-visible
 * fields, and build wraps the builder in a Controller. The Controller and its overlay read those
 * fields directly each time they show or draw, so the builder is the guide's only store of
 * settings.
 */
package com.app.shanghai.library.guide;

import android.app.Activity;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a one-time guide overlay: {@code Guide.with(activity)...build()} gives a
 * {@link Controller} that shows it. A guide is remembered by its label and shown once, unless it
 * is set to always show.
 */
public class Guide {

    /**
     * Only the static with method is used; no instances are made.
     */
    private Guide() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        /**
         * Also provides the content view and the shared preferences the Controller uses.
         */
        final Activity activity;
        OnGuideChangedListener listener;
        int backgroundColor = Color.parseColor("#B3000000");
        /**
         * 0 means no layout is inflated, leaving only the dimming and the cut-outs.
         */
        int layoutRes;
        int[] dismissIds = new int[0];
        boolean alwaysShow;
        /**
         * Guides that keep this default share one shown flag, so showing one marks all of them.
         */
        String label = "guide";
        /**
         * True by default, so any tap closes the guide.
         */
        boolean everywhereCancelable = true;
        /**
         * Drawn and hit-tested in the order they were added.
         */
        final List<HighLight> highLights = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setOnGuideChangedListener(OnGuideChangedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        /** The layout shown over the dimmed screen; a tap on a view of dismissIds ends the guide. */
        public Builder setLayoutRes(int layoutRes, int... dismissIds) {
            this.layoutRes = layoutRes;
            // A null array is kept as empty, so the overlay can always loop over it.
            this.dismissIds = dismissIds == null ? new int[0] : dismissIds;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addHighLight(android.view.View view, HighLight.Type type) {
            // Keeps the view itself; its position is measured again at each draw and tap.
            highLights.add(new HighLight(view, type));
            return this;
        }

        public Builder setLabel(String label) {
            // Used as the preferences key; guides with equal labels share one shown flag.
            this.label = label;
            return this;
        }

        /** Whether a tap anywhere ends the guide; if not, a tap on a highlight or a dismiss view does. */
        public Builder setEverywhereCancelable(boolean cancelable) {
            this.everywhereCancelable = cancelable;
            return this;
        }

        public Controller build() {
            // Each Controller holds this builder itself, so two controllers built from one builder
            // share every setting.
            return new Controller(this);
        }
    }
}
