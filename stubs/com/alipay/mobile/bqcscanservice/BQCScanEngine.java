// Stand-in for a scan engine of the scan service: it recognises codes in camera frames (NV21)
// within a region; for a recognised code it gives the delivery of the result to its
// EngineCallback, which the scan service runs on the main thread.
package com.alipay.mobile.bqcscanservice;

import android.graphics.Rect;

public abstract class BQCScanEngine {
    public interface EngineCallback {
    }

    /** Returns the delivery of a recognised code to the callback, or null when none was found. */
    public abstract Runnable process(byte[] nv21, int width, int height, Rect region, EngineCallback callback);
}
