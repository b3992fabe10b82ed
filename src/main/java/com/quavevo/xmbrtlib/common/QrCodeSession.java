/*
 * Runs the phone as a BLE peripheral that a gate connects to. start() registers a Bluetooth on/off
 * receiver, reports the device check, and opens the GATT server and advertising only when the
 * device is supported. stop() undoes both. Bytes the gate writes arrive in gattCallback and go to
 * ioListener.onPeripheralsRead, and send() pushes bytes back as a notification to the last known
 * central. The fields started, gattServer, readCharacteristic, device and advertiser are set by
 * openPeripheral and the callbacks and are all cleared by closePeripheral, which also runs when
 * Bluetooth turns off. Turning Bluetooth back on reopens the peripheral and shows the code again.
 */
package com.quavevo.xmbrtlib.common;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.AdvertiseCallback;
import android.bluetooth.le.AdvertiseData;
import android.bluetooth.le.AdvertiseSettings;
import android.bluetooth.le.BluetoothLeAdvertiser;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.os.ParcelUuid;

import com.quavevo.xmbrtlib.XMBRTLib;
import com.quavevo.xmbrtlib.util.HexUtil;
import com.quavevo.xmbrtlib.util.LogUtils;
import com.quavevo.xmbrtlib.listener.OnBlueToothAdvertiseStateChangeListener;
import com.quavevo.xmbrtlib.listener.OnBlueToothStateChangeListener;
import com.quavevo.xmbrtlib.listener.OnDeviceIOListener;
import com.quavevo.xmbrtlib.listener.OnDeviceSupportCheckListener;
import com.quavevo.xmbrtlib.listener.OnQrCodeVisibleChangeListener;

import java.util.UUID;

/**
 * The phone as a BLE peripheral for the gate: checks the device, runs a GATT server with a write
 * characteristic (gate to phone) and a notify characteristic (phone to gate), advertises the
 * service, follows Bluetooth being turned on and off, and tells when the code may be shown.
 * Listeners left null are skipped.
 */
public class QrCodeSession {
    private static final String TAG = "QrCodeSession";
    /**
     * UUID of the standard Client Characteristic Configuration descriptor, which a central writes
     * to subscribe to notifications on readCharacteristic.
     */
    private static final UUID CCC_DESCRIPTOR = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private final OnBlueToothAdvertiseStateChangeListener advertiseListener;
    private final OnBlueToothStateChangeListener stateListener;
    private final OnDeviceIOListener ioListener;
    private final OnDeviceSupportCheckListener supportListener;
    private final OnQrCodeVisibleChangeListener visibleListener;
    /**
     * Optional; when set, HexUtil.toBytes(bleMac) is added to the advertisement as service data,
     * and when null only the service UUID is advertised.
     */
    private final String bleMac;

    /**
     * True only after openPeripheral returned true; closePeripheral resets it, which lets start()
     * or a STATE_ON broadcast open the peripheral again.
     */
    private boolean started;
    /**
     * Guards against registering stateReceiver twice in start() and unregistering it twice in
     * stop().
     */
    private boolean receiverRegistered;
    private BluetoothGattServer gattServer;
    private BluetoothGattCharacteristic readCharacteristic;
    /**
     * The central to notify in send(); it is set on connect and on every write request, and
     * cleared on any other connection state.
     */
    private BluetoothDevice device;
    private BluetoothLeAdvertiser advertiser;

    private QrCodeSession(Builder builder) {
        advertiseListener = builder.advertiseListener;
        stateListener = builder.stateListener;
        ioListener = builder.ioListener;
        supportListener = builder.supportListener;
        visibleListener = builder.visibleListener;
        bleMac = builder.bleMac;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    private Context context() {
        return XMBRTLib.getContext();
    }

    /**
     * Returns null when the Bluetooth system service is missing, which checkDevice reports as
     * NOT_SUPPORT_NO_BLUETOOTH.
     */
    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context().getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * Constants.DEVICE_SUPPORT or the first NOT_SUPPORT_* condition found.
     */
    int checkDevice() {
        // The checks run in a fixed order and the first failure wins. For example, on a BLE phone
        // with Bluetooth off and NFC on, the result is NOT_SUPPORT_BLUETOOTH_NOT_OPEN, not
        // NFC_IS_OPEN.
        BluetoothAdapter adapter = adapter();
        if (adapter == null) return Constants.NOT_SUPPORT_NO_BLUETOOTH;
        if (!context().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return Constants.NOT_SUPPORT_NO_BLE;
        }
        if (!adapter.isEnabled()) return Constants.NOT_SUPPORT_BLUETOOTH_NOT_OPEN;
        if (adapter.getBluetoothLeAdvertiser() == null) return Constants.NOT_SUPPORT_NO_BLE_PERIPHERAL;
        // A phone without NFC (null adapter) passes; only an NFC adapter that is switched on
        // blocks support.
        NfcAdapter nfc = NfcAdapter.getDefaultAdapter(context());
        if (nfc != null && nfc.isEnabled()) return Constants.NOT_SUPPORT_NFC_IS_OPEN;
        return Constants.DEVICE_SUPPORT;
    }

    public void start() {
        if (!receiverRegistered) {
            // The receiver is registered even when the check fails, so turning Bluetooth on later
            // still opens the peripheral through stateReceiver.
            context().registerReceiver(stateReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
            receiverRegistered = true;
        }
        int support = checkDevice();
        // The support result is reported on every call, even when the session is already started.
        if (supportListener != null) supportListener.onDeviceSupportCheck(support);
        if (support == Constants.DEVICE_SUPPORT && !started) {
            // The !started guard keeps repeat calls from opening a second GATT server. A false
            // result leaves started false, so a later start() retries.
            started = openPeripheral();
        }
    }

    public void stop() {
        if (receiverRegistered) {
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered; it is swallowed so stop() still goes on to close the peripheral.
                context().unregisterReceiver(stateReceiver);
            } catch (IllegalArgumentException ignored) {
            }
            receiverRegistered = false;
        }
        // Runs even if the peripheral never opened, because closePeripheral skips null fields.
        closePeripheral();
    }

    /**
     * Shows the code while the peripheral runs; otherwise the default (no code) picture.
     */
    public void showQrCode() {
        if (visibleListener == null) return;
        if (started) {
            visibleListener.onQrCodeVisible();
        } else {
            visibleListener.onQrCodeShowDefault();
        }
    }

    public void send(byte[] data) {
        // The device is known only after a central has connected or written, so sending before
        // that reports IO_BLUETOOTH_DEVICE_IS_NULL.
        if (device == null) {
            if (ioListener != null) ioListener.onIOError(Constants.IO_BLUETOOTH_DEVICE_IS_NULL);
            return;
        }
        if (readCharacteristic == null || gattServer == null) {
            if (ioListener != null) ioListener.onIOError(Constants.IO_BLUETOOTH_GATT_CHARACTERISTIC_IS_NULL);
            return;
        }
        try {
            // The value is set before notifying because notifyCharacteristicChanged sends the
            // characteristic's current value; passing false sends a notification, not an
            // indication.
            readCharacteristic.setValue(data);
            // true only means the stack accepted the notification, and that is what
            // onPeripheralsWrite reports. false, or a SecurityException when a permission is
            // missing, becomes IO_WRITE_FAILED.
            if (gattServer.notifyCharacteristicChanged(device, readCharacteristic, false)) {
                if (ioListener != null) ioListener.onPeripheralsWrite();
            } else if (ioListener != null) {
                ioListener.onIOError(Constants.IO_WRITE_FAILED);
            }
        } catch (SecurityException e) {
            if (ioListener != null) ioListener.onIOError(Constants.IO_WRITE_FAILED);
        }
    }

    /**
     * Opens the server, builds and adds the service, then starts advertising, so a central that
     * connects finds the characteristics. It returns true once startAdvertising is called; whether
     * advertising actually began arrives later through advertiseCallback.
     */
    private boolean openPeripheral() {
        BluetoothAdapter adapter = adapter();
        try {
            // A null manager or adapter throws NullPointerException here or below; it is caught
            // and reported as ADVERTISE_FAILED_FEATURE_OTHER.
            BluetoothManager manager = (BluetoothManager) context().getSystemService(Context.BLUETOOTH_SERVICE);
            gattServer = manager.openGattServer(context(), gattCallback);
            if (gattServer == null) {
                advertiseState(Constants.ADVERTISE_FAILED_SERVICE_ADD);
                return false;
            }
            BluetoothGattService service = new BluetoothGattService(UUID.fromString(Constants.SERVICES_UUID),
                    BluetoothGattService.SERVICE_TYPE_PRIMARY);
            // The characteristic the gate writes to, either with or without a response.
            BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(UUID.fromString(Constants.WRITE_UUID),
                    BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                    BluetoothGattCharacteristic.PERMISSION_WRITE);
            readCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(Constants.READ_UUID),
                    BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                    BluetoothGattCharacteristic.PERMISSION_READ);
            // Without this descriptor the gate could not subscribe to the notifications that
            // send() relies on.
            readCharacteristic.addDescriptor(new android.bluetooth.BluetoothGattDescriptor(CCC_DESCRIPTOR,
                    android.bluetooth.BluetoothGattDescriptor.PERMISSION_READ | android.bluetooth.BluetoothGattDescriptor.PERMISSION_WRITE));
            service.addCharacteristic(write);
            service.addCharacteristic(readCharacteristic);
            if (!gattServer.addService(service)) {
                advertiseState(Constants.ADVERTISE_FAILED_SERVICE_ADD);
                return false;
            }
            // Kept in a field so closePeripheral can stop advertising with the same callback.
            advertiser = adapter.getBluetoothLeAdvertiser();
            // The advertisement is connectable so the gate can open a GATT connection; low latency
            // and high power favour fast discovery.
            AdvertiseSettings settings = new AdvertiseSettings.Builder()
                    .setAdvertiseMode(AdvertiseSettings.ADVERTISE_MODE_LOW_LATENCY)
                    .setTxPowerLevel(AdvertiseSettings.ADVERTISE_TX_POWER_HIGH)
                    .setConnectable(true)
                    .build();
            // the code carries the same address, so the gate can tell this phone's code
            AdvertiseData.Builder data = new AdvertiseData.Builder()
                    .addServiceUuid(new ParcelUuid(UUID.fromString(Constants.SERVICES_UUID)));
            if (bleMac != null) {
                data.addServiceData(new ParcelUuid(UUID.fromString(Constants.SERVICES_UUID)), HexUtil.toBytes(bleMac));
            }
            // A server opened before an exception caught below stays in gattServer, and the next
            // closePeripheral closes it.
            advertiser.startAdvertising(settings, data.build(), advertiseCallback);
            return true;
        } catch (SecurityException | NullPointerException | IllegalArgumentException e) {
            LogUtils.error(TAG, "peripheral: " + e);
            advertiseState(Constants.ADVERTISE_FAILED_FEATURE_OTHER);
            return false;
        }
    }

    /**
     * Advertising is stopped before the server is closed. All fields are reset even if a call
     * throws SecurityException, so the next open starts from nothing.
     */
    private void closePeripheral() {
        try {
            if (advertiser != null) advertiser.stopAdvertising(advertiseCallback);
            if (gattServer != null) gattServer.close();
        } catch (SecurityException e) {
            LogUtils.error(TAG, "close: " + e);
        }
        advertiser = null;
        gattServer = null;
        readCharacteristic = null;
        device = null;
        started = false;
    }

    private void advertiseState(int state) {
        if (advertiseListener != null) advertiseListener.onBlueToothAdvertiseStateChange(state);
    }

    /**
     * A single callback instance is used because stopAdvertising identifies the advertising set by
     * the callback passed to startAdvertising.
     */
    private final AdvertiseCallback advertiseCallback = new AdvertiseCallback() {
        @Override
        public void onStartSuccess(AdvertiseSettings settingsInEffect) {
            advertiseState(Constants.ADVERTISE_SUCCESS);
        }

        @Override
        public void onStartFailure(int errorCode) {
            // The platform's error code is forwarded unmapped, so the listener receives both
            // Constants values and AdvertiseCallback failure codes.
            advertiseState(errorCode);
        }
    };

    private final BluetoothGattServerCallback gattCallback = new BluetoothGattServerCallback() {
        @Override
        public void onConnectionStateChange(BluetoothDevice d, int status, int newState) {
            // Only one central is tracked; a state change for any device other than connected
            // clears it.
            device = newState == BluetoothProfile.STATE_CONNECTED ? d : null;
        }

        @Override
        public void onCharacteristicWriteRequest(BluetoothDevice d, int requestId, BluetoothGattCharacteristic characteristic,
                                                 boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            device = d;
            try {
                // Every write is acknowledged with GATT_SUCCESS, echoing the offset and value,
                // before the payload is handed on, whatever characteristic it targets.
                if (responseNeeded) gattServer.sendResponse(d, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
            } catch (SecurityException e) {
                LogUtils.error(TAG, "response: " + e);
            }
            // The value is passed on as received; a null value is skipped to honour the listener's
            // NotNull contract.
            if (ioListener != null && value != null) ioListener.onPeripheralsRead(value);
        }

        @Override
        public void onDescriptorWriteRequest(BluetoothDevice d, int requestId, android.bluetooth.BluetoothGattDescriptor descriptor,
                                             boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
            try {
                // A subscription write is only acknowledged; its value is not stored or checked.
                if (responseNeeded) gattServer.sendResponse(d, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
            } catch (SecurityException e) {
                LogUtils.error(TAG, "response: " + e);
            }
        }
    };

    private final BroadcastReceiver stateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            // Only STATE_ON and STATE_OFF act; the turning-on and turning-off states and missing
            // extras (ERROR) are ignored.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_ON) {
                // Short-circuits so openPeripheral runs only when not already started; the result
                // decides between TURN_ON and TURN_ON_ERROR.
                started = started || openPeripheral();
                if (stateListener != null) {
                    stateListener.onBlueToothStateChange(started ? Constants.BLUE_TOOTH_TURN_ON : Constants.BLUE_TOOTH_TURN_ON_ERROR);
                }
                showQrCode();
            } else if (state == BluetoothAdapter.STATE_OFF) {
                // Closed before the listeners are told, so a listener that calls showQrCode sees
                // started false.
                closePeripheral();
                if (stateListener != null) stateListener.onBlueToothStateChange(Constants.BLUE_TOOTH_TURN_OFF);
                if (visibleListener != null) visibleListener.onQrCodeInvisible();
            }
        }
    };

    /**
     * Every setter is optional; build() copies the values, so later changes to the Builder do not
     * affect a built session.
     */
    public static class Builder {
        private OnBlueToothAdvertiseStateChangeListener advertiseListener;
        private OnBlueToothStateChangeListener stateListener;
        private OnDeviceIOListener ioListener;
        private OnDeviceSupportCheckListener supportListener;
        private OnQrCodeVisibleChangeListener visibleListener;
        private String bleMac;

        private Builder() { }

        public Builder setOnBlueToothAdvertiseStateChangeListener(OnBlueToothAdvertiseStateChangeListener l) {
            advertiseListener = l;
            return this;
        }

        public Builder setOnBlueToothStateChangeListener(OnBlueToothStateChangeListener l) {
            stateListener = l;
            return this;
        }

        public Builder setOnDeviceIOListener(OnDeviceIOListener l) {
            ioListener = l;
            return this;
        }

        public Builder setOnDeviceSupportCheckListener(OnDeviceSupportCheckListener l) {
            supportListener = l;
            return this;
        }

        public Builder setOnQrCodeVisibleChangeListener(OnQrCodeVisibleChangeListener l) {
            visibleListener = l;
            return this;
        }

        public Builder setBleMac(String mac) {
            bleMac = mac;
            return this;
        }

        public QrCodeSession build() {
            return new QrCodeSession(this);
        }
    }
}
