/*
 * Serializes scan-service work onto one background HandlerThread. Each public method only posts a
 * Runnable, and those Runnables read and write the controller's package-private fields
 * (scanService, callbackFactory, context, state, mediaPlayer). As a result, the fields change only
 * on that thread and in post order. Order matters: a task that needs scanService or
 * callbackFactory sees only what earlier posted tasks have set.
 */
package com.app.shanghai.metro.ui.scan;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.alipay.mobile.bqcscanservice.BQCScanEngine;
import com.alipay.mobile.bqcscanservice.BQCScanService;
import com.app.shanghai.metro.widget.scan.ScanType;

public class ScanController {
    BQCScanService scanService;
    EngineCallbackFactory callbackFactory;
    /**
     * Written by the posted tasks: 1 after setScanService, 4 after enableScan, 5 after
     * setScanType, 6 after disableScan, and 0 after resetState.
     */
    int state = 0;
    Context context;
    private HandlerThread thread = new HandlerThread("Scan-Recognized", 10);
    private Handler handler;
    MediaPlayer mediaPlayer;

    public ScanController() {
        // The thread must be started before getLooper is called, which otherwise returns null.
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        // Never runs; keeps a reference to the hackbyte class verifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public void quitThread() {
        // Once the looper quits, tasks posted by any method here are dropped instead of run.
        this.thread.quit();
    }

    public void setScanService(BQCScanService service) {
        this.handler.post(new SetServiceRunnable(this, service));
    }

    public void registerMaEngine(boolean sync) {
        this.handler.post(new RegisterEngineRunnable(this));
    }

    public void enableScan() {
        this.handler.post(new EnableScanRunnable(this));
    }

    public void setScanType(ScanType scanType) {
        this.handler.post(new SetScanTypeRunnable(this, scanType));
    }

    public void disableScan() {
        this.handler.post(new DisableScanRunnable(this));
    }

    public void playSound() {
        this.handler.post(new PlaySoundRunnable(this));
    }

    public void release() {
        this.handler.post(new ReleaseRunnable(this));
    }

    public void resetState() {
        this.handler.post(new ResetStateRunnable(this));
    }

    public void init(Context context, EngineCallbackFactory callbackFactory) {
        this.handler.post(new SetContextRunnable(this, context, callbackFactory));
    }

    public interface EngineCallbackFactory {
        Class verifierClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

        BQCScanEngine.EngineCallback createEngineCallback(ScanType scanType);
    }
}
