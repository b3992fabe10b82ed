// Stand-in for the entrances and passageways screen of the indoor Bluetooth-positioning module
// (xunnuo.bluetoothlocation), a device service that can't be had here; see IndoorLocationStandIn.
package xunnuo.bluetoothlocation.activity;

public class PassagewayActivity extends IndoorLocationStandIn {
    public PassagewayActivity() {
        super("出入口");
    }
}
