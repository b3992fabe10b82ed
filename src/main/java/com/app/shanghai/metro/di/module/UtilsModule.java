/*
 * Creates new objects on every call: an AppBaseInfoUtil for a context, and a MetroDataService
 * built from a context and such an AppBaseInfoUtil.
 */
package com.app.shanghai.metro.di.module;

import android.content.Context;

import com.app.shanghai.metro.api.MetroDataService;
import com.app.shanghai.metro.utils.AppBaseInfoUtil;

/**
 * The device information sent with each request, and the data service that sends them.
 */
public class UtilsModule {

    public AppBaseInfoUtil provideAppBaseInfoUtil(Context context) {
        return new AppBaseInfoUtil(context);
    }

    /**
     * Callers pass the AppBaseInfoUtil they obtained separately; this method does not make its
     * own.
     */
    public MetroDataService provideMetroDataService(Context context, AppBaseInfoUtil appBaseInfoUtil) {
        return new MetroDataService(context, appBaseInfoUtil);
    }
}
