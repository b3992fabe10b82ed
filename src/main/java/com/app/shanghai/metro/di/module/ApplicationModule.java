/*
 * Keeps the context given at construction and returns it unchanged.
 */
package com.app.shanghai.metro.di.module;

import android.content.Context;
import android.view.LayoutInflater;

/**
 * Application-wide objects: the application context and the inflater built on it.
 */
public class ApplicationModule {
    private final Context context;

    public ApplicationModule(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }

    /**
     * Uses the context passed in, not the stored field; LayoutInflaterModule supplies it from its
     * own provider.
     */
    public LayoutInflater provideLayoutInflater(Context context) {
        return LayoutInflater.from(context);
    }
}
