// Stand-in for the facilities and equipment screen of the indoor Bluetooth-positioning module
// (xunnuo.bluetoothlocation), a device service that can't be had here; see IndoorLocationStandIn.
package xunnuo.bluetoothlocation.activity;

public class FacilityActivity extends IndoorLocationStandIn {
    public FacilityActivity() {
        super("设施设备");
    }
}
