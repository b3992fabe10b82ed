/*
 * Tracks one scan with the scanning flag and a main-thread handler. Each call first removes any
 * pending auto-stop, so starting or stopping again cancels an earlier timeout, and the auto-stop
 * task calls the same method with enable false.
 */
package com.app.shanghai.metro.utils.blueutil;

import android.bluetooth.BluetoothAdapter;
import android.os.Handler;
import android.os.Looper;

/**
 * Starts and stops an LE scan; a scan started with a positive duration stops by itself after that
 * many milliseconds.
 */
public class BluetoothLeScanner {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final BluetoothAdapter.LeScanCallback leScanCallback;
    private final BluetoothUtils bluetoothUtils;
    private boolean scanning;
    private final Runnable stopTask = new Runnable() {
        @Override
        public void run() {
            scanLeDevice(-1, false);
        }
    };

    public BluetoothLeScanner(BluetoothAdapter.LeScanCallback leScanCallback, BluetoothUtils bluetoothUtils) {
        this.leScanCallback = leScanCallback;
        this.bluetoothUtils = bluetoothUtils;
    }

    public boolean isScanning() {
        return scanning;
    }

    @SuppressWarnings("deprecation")
    public void scanLeDevice(int duration, boolean enable) {
        BluetoothAdapter adapter = bluetoothUtils.getBluetoothAdapter();
        handler.removeCallbacks(stopTask);
        if (enable) {
            // A second start while scanning is ignored, and the earlier auto-stop was already
            // removed above, so that scan now runs until stopped by hand.
            if (scanning || adapter == null) {
                return;
            }
            if (duration > 0) {
                handler.postDelayed(stopTask, duration);
            }
            // startLeScan returns false when the scan could not start, which leaves the flag
            // false; an auto-stop posted above still runs and only resets the flag.
            scanning = adapter.startLeScan(leScanCallback);
        } else {
            // stopLeScan is called only for a scan that started; the flag is cleared either way.
            if (scanning && adapter != null) {
                adapter.stopLeScan(leScanCallback);
            }
            scanning = false;
        }
    }
}
