/*
 * Process-wide registry of screens: addActivity records each one through a weak reference, so a
 * screen the system frees is not held in memory, and exit finishes every live screen and empties
 * the list. Both methods lock on the single instance.
 */
package com.app.shanghai.metro.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps the open screens so that exit() can close them all (on a language change or log-out).
 */
public class ActivityManagerA {
    private static ActivityManagerA instance;
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    public static synchronized ActivityManagerA getInstance() {
        if (instance == null) {
            instance = new ActivityManagerA();
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // Each add first prunes references that were collected or whose screen is finishing, so
        // the list does not grow without bound.
        Iterator<WeakReference<Activity>> it = activities.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a.isFinishing()) {
                it.remove();
            }
        }
        activities.add(new WeakReference<>(activity));
    }

    public synchronized void exit() {
        for (WeakReference<Activity> ref : activities) {
            Activity a = ref.get();
            if (a != null && !a.isFinishing()) {
                a.finish();
            }
        }
        activities.clear();
    }
}
