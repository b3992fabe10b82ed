package com.app.shanghai.metro.ui.mine;

import android.app.Activity;

import com.app.shanghai.metro.AppRule;
import com.app.shanghai.metro.ui.mine.setting.SettingActivityTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.PrintWriter;
import java.io.StringWriter;

@RunWith(RobolectricTestRunner.class)
public class ZzAccount2SmokeTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void openAll() throws Exception {
        SettingActivityTest.login("1");
        StringBuilder out = new StringBuilder();
        for (String name : new String(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get("/tmp/account2-acts.txt"))).split("\n")) {
            try {
                Class<? extends Activity> c = Class.forName(name).asSubclass(Activity.class);
                Robolectric.buildActivity(c).setup().get();
                app.tick(1);
                out.append("OK ").append(name).append('\n');
            } catch (Throwable t) {
                StringWriter w = new StringWriter();
                t.printStackTrace(new PrintWriter(w));
                String[] lines = w.toString().split("\n");
                out.append("FAIL ").append(name).append('\n');
                for (int i = 0; i < Math.min(lines.length, 12); i++) out.append("   ").append(lines[i]).append('\n');
            }
        }
        java.nio.file.Files.write(java.nio.file.Paths.get("/tmp/account2-smoke.txt"), out.toString().getBytes());
    }
}
