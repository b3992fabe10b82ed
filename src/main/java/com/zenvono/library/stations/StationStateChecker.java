/*
 * Runs the checks in a fixed order and returns the first code that fails. A permission problem is
 * therefore reported before the Bluetooth adapter and location services are looked at. A null
 * activity also yields 1.
 */
package com.zenvono.library.stations;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

/**
 * Checks what a station scan needs before the scan page opens.
 * Returns 0 when ready, 1 when a Bluetooth permission is missing, 2 when the location permission
 * is missing, 3 when the phone has no Bluetooth or it is off, and 4 when location is switched off.
 * Location is only checked when checkLocation is true.
 */
public class StationStateChecker {

    public static int check(Activity activity, boolean checkLocation) {
        if (activity == null) {
            return 1;
        }
        // The BLUETOOTH permission is always required, and from API level 31 BLUETOOTH_ADVERTISE
        // is required as well; either one missing gives 1.
        if (!granted(activity, Manifest.permission.BLUETOOTH)
                || (Build.VERSION.SDK_INT >= 31 && !granted(activity, Manifest.permission.BLUETOOTH_ADVERTISE))) {
            return 1;
        }
        // Either fine or coarse location is enough, and 2 is returned only when both are denied.
        if (checkLocation && !granted(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                && !granted(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            return 2;
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            return 3;
        }
        if (checkLocation) {
            LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            // Location counts as on when either the GPS or the network provider is enabled; a
            // missing LocationManager counts as off.
            if (lm == null || (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    && !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER))) {
                return 4;
            }
        }
        return 0;
    }

    private static boolean granted(Activity activity, String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
