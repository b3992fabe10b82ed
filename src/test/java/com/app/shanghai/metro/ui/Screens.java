/*
 * Test helpers that open screens the way the app does and read back what they show. open and
 * started both take the Intent that an activity start left in Robolectric's shadow. Each then runs
 * a new instance of the target class through setup with that Intent, so the screen gets the same
 * extras the app sent. texts measures and lays out the tree before walking it, so views that fill
 * in only once laid out also give their text.
 */
package com.app.shanghai.metro.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** Opens a screen with the Intent the app's own opener starts, and reads the text it shows. */
public class Screens {
    /**
     * A bare Activity acts as the caller, so the opener's start is recorded on a shadow this
     * method can read. The assert fails the test when the opener starts nothing.
     */
    public static <T extends Activity> T open(Class<T> type, Consumer<Activity> opener) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        opener.accept(host);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertNotNull(next);
        return type.cast(Robolectric.buildActivity(type, next).setup().get());
    }

    /**
     * Checks the given activity first, then the application, because a start made through the
     * application context is recorded on the application's shadow.
     */
    public static <T extends Activity> T started(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(next);
        return type.cast(Robolectric.buildActivity(type, next).setup().get());
    }

    /** Lays the screen out on a phone-sized window and lists the texts of its visible views. */
    public static List<String> texts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        // EXACTLY specs fix the window at 1080 by 1920 pixels, whatever size the views ask for.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /**
     * Walks depth-first in child order. A view that is GONE or INVISIBLE is skipped with its whole
     * subtree, and empty TextViews add nothing.
     */
    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
