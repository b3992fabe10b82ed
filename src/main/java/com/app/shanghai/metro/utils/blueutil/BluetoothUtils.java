/*
 * Gets the adapter once from the system Bluetooth service when built. A device without one keeps a
 * null adapter, which every check treats as off. Switching on is left to the system dialog, whose
 * answer returns to the activity's onActivityResult under REQUEST_ENABLE_BT.
 */
package com.app.shanghai.metro.utils.blueutil;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

/**
 * Bluetooth state of the device, for the arrival screen's beacon scan.
 */
public class BluetoothUtils {
    /**
     * The request code the activity must match in onActivityResult to see the user's answer.
     */
    public static final int REQUEST_ENABLE_BT = 2001;
    private final Activity activity;
    private final BluetoothAdapter bluetoothAdapter;

    public BluetoothUtils(Activity activity) {
        this.activity = activity;
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        this.bluetoothAdapter = manager == null ? null : manager.getAdapter();
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return bluetoothAdapter;
    }

    public boolean isBluetoothLeSupported() {
        return activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBluetoothOn() {
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    /**
     * Asks the system to switch Bluetooth on when it is off.
     */
    public void askUserToEnableBluetoothIfNeeded() {
        // No request is made when LE is unsupported, when there is no adapter, or when Bluetooth
        // is already on.
        if (isBluetoothLeSupported() && bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
            activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
    }
}
