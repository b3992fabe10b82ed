// Stand-in for the whole station map screen of the indoor Bluetooth-positioning module
// (xunnuo.bluetoothlocation), a device service that can't be had here; see IndoorLocationStandIn.
package xunnuo.bluetoothlocation.activity;

public class TotalMapActivity extends IndoorLocationStandIn {
    public TotalMapActivity() {
        super("全图");
    }
}
