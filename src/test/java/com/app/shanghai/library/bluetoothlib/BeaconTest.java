/*
 * Builds raw advertising records by hand and feeds them to BluetoothLeDevice. A well-formed record
 * must be classed as IBEACON and have its fields read by IBeaconDevice. Records that are altered,
 * truncated or missing must be classed as NOT_A_BEACON. Each negative case changes a single thing
 * in the record that record() otherwise builds the same way.
 */
package com.app.shanghai.library.bluetoothlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.shanghai.library.bluetoothlib.device.BluetoothLeDevice;
import com.app.shanghai.library.bluetoothlib.device.beacon.BeaconType;
import com.app.shanghai.library.bluetoothlib.device.beacon.BeaconUtils;
import com.app.shanghai.library.bluetoothlib.device.beacon.ibeacon.IBeaconDevice;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Advertising records as the arrival reminder's scan callback reads them. */
@RunWith(RobolectricTestRunner.class)
public class BeaconTest {
    static final int[] FLAGS = {0x02, 0x01, 0x06};
    static final int[] UUID = {0xFD, 0xA5, 0x06, 0x93, 0xA4, 0xE2, 0x4F, 0xB1, 0xAF, 0xCF, 0xC6, 0xEB, 0x07, 0x64, 0x78, 0x25};

    @Test
    public void iBeaconRecordGivesItsUuidMajorMinorAndPower() {
        BluetoothLeDevice device = new BluetoothLeDevice(null, -70, record(0x4C, 0x02, 0x15), 1L);
        assertEquals(BeaconType.IBEACON, BeaconUtils.getBeaconType(device));
        IBeaconDevice beacon = new IBeaconDevice(device);
        assertEquals("FDA50693-A4E2-4FB1-AFCF-C6EB07647825", beacon.getUUID().toUpperCase());
        assertEquals(0x0102, beacon.getMajor());
        // Minor bytes 0xFF and 0x03 must come out as 0xFF03, so the high byte is read unsigned.
        assertEquals(0xFF03, beacon.getMinor());
        assertEquals(-59, beacon.getCalibratedTxPower());
        assertEquals(-70, beacon.getRssi());
        // A received strength of -70, which is 11 below the calibrated -59, must yield an accuracy
        // above 1.
        assertTrue(beacon.getAccuracy() > 1);
    }

    @Test
    public void otherRecordsAreNoBeacons() {
        // another maker's company id, another data type, a cut-off record and no record at all
        assertEquals(BeaconType.NOT_A_BEACON, BeaconUtils.getBeaconType(new BluetoothLeDevice(null, -70, record(0x4D, 0x02, 0x15), 1L)));
        assertEquals(BeaconType.NOT_A_BEACON, BeaconUtils.getBeaconType(new BluetoothLeDevice(null, -70, record(0x4C, 0x10, 0x15), 1L)));
        byte[] cut = record(0x4C, 0x02, 0x15);
        // Dropping the last three bytes removes the minor and the power, while the length byte
        // still claims 26.
        byte[] shorter = new byte[cut.length - 3];
        System.arraycopy(cut, 0, shorter, 0, shorter.length);
        assertEquals(BeaconType.NOT_A_BEACON, BeaconUtils.getBeaconType(new BluetoothLeDevice(null, -70, shorter, 1L)));
        assertEquals(BeaconType.NOT_A_BEACON, BeaconUtils.getBeaconType(new BluetoothLeDevice(null, -70, null, 1L)));
    }

    /** Flags, then manufacturer data: company id, type, length, UUID, major 0x0102, minor 0xFF03, power -59. */
    private static byte[] record(int company, int type, int length) {
        // Twenty-seven bytes follow the flags: a length byte, the 0xFF type, two company bytes,
        // the type and length bytes, 16 UUID bytes, two for major, two for minor and one for
        // power.
        byte[] out = new byte[FLAGS.length + 27];
        int i = 0;
        for (int b : FLAGS) {
            out[i++] = (byte) b;
        }
        // The value 26 counts the bytes after this one, which is all of the 27 except this length
        // byte.
        out[i++] = 26;
        out[i++] = (byte) 0xFF;
        out[i++] = (byte) company;
        // The company id is written low byte first, so its high byte is always 0x00 here.
        out[i++] = 0x00;
        out[i++] = (byte) type;
        out[i++] = (byte) length;
        for (int b : UUID) {
            out[i++] = (byte) b;
        }
        out[i++] = 0x01;
        out[i++] = 0x02;
        out[i++] = (byte) 0xFF;
        out[i++] = 0x03;
        out[i] = (byte) -59;
        return out;
    }
}
