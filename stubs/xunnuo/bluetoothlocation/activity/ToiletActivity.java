// Stand-in for the toilets screen of the indoor Bluetooth-positioning module
// (xunnuo.bluetoothlocation), a device service that can't be had here; see IndoorLocationStandIn.
package xunnuo.bluetoothlocation.activity;

public class ToiletActivity extends IndoorLocationStandIn {
    public ToiletActivity() {
        super("卫生间");
    }
}
