// Stand-in for the screens of the indoor Bluetooth-positioning module (xunnuo.bluetoothlocation),
// a device service that can't be had here. Station details' "more" dialog opens its screens by
// class name; each stand-in shows its title and says on screen what it stands for.
package xunnuo.bluetoothlocation.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class IndoorLocationStandIn extends Activity {
    private final String title;

    IndoorLocationStandIn(String title) {
        this.title = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(title);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setPadding(32, 32, 32, 32);
        TextView heading = new TextView(this);
        heading.setText(title);
        heading.setTextSize(20);
        TextView note = new TextView(this);
        note.setText("室内蓝牙定位模块（设备服务）的替身页面，该模块在此不可用。\n"
                + "Stand-in for the indoor Bluetooth-positioning module (a device service), which is not available here.");
        page.addView(heading);
        page.addView(note);
        setContentView(page);
    }
}
