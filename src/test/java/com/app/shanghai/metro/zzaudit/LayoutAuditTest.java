package com.app.shanghai.metro.zzaudit;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.shanghai.metro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Temporary audit (not committed). */
@RunWith(RobolectricTestRunner.class)
public class LayoutAuditTest {
    @Test
    public void audit() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        a.setTheme(R.style.AppTheme);
        Map<String, View> cache = new HashMap<>();
        try (PrintWriter out = new PrintWriter("/tmp/17b_audit/out_" + System.getProperty("audit.mode", "bind") + ".txt")) {
            List<String> lines = Files.readAllLines(Paths.get(System.getProperty("audit.in", "/tmp/17b_audit/reqs.txt")));
            for (String line : lines) {
                if (line.trim().isEmpty()) continue;
                String[] p = line.split(" ");
                String layout = p[1];
                View root = cache.get(layout);
                if (root == null && !cache.containsKey(layout)) {
                    try {
                        int lid = a.getResources().getIdentifier(layout, "layout", a.getPackageName());
                        FrameLayout parent = new FrameLayout(a);
                        root = LayoutInflater.from(a).inflate(lid, parent, false);
                    } catch (Throwable t) {
                        out.println("INFLATEFAIL " + layout + " " + t);
                    }
                    cache.put(layout, root);
                }
                if (root == null) { out.println("SKIP " + line); continue; }
                if (p.length >= 5 && p[0].equals("PARAMS")) {
                    // PARAMS layout idname idval paramsClass
                    View v = root.findViewById(Integer.parseInt(p[3]));
                    if (v == null) { out.println("PNOVIEW " + line); continue; }
                    Class<?> want = Class.forName(p[4]);
                    ViewGroup.LayoutParams lp = v.getLayoutParams();
                    String parent = v == root ? "ROOT" : v.getParent().getClass().getName();
                    out.println((lp != null && want.isInstance(lp) ? "POK " : (v == root ? "PROOT " : "PBAD ")) + line + " parent=" + parent + " lp=" + (lp == null ? null : lp.getClass().getName()));
                    continue;
                }
                int id = Integer.parseInt(p[3]);
                View v = root.findViewById(id);
                if (v == null) { out.println("MISSING " + line); continue; }
                Class<?> want;
                try { want = Class.forName(p[4]); } catch (Throwable t) { out.println("NOCLASS " + line); continue; }
                out.println((want.isInstance(v) ? "OK " : "BADTYPE ") + line + " is " + v.getClass().getName());
            }
        }
    }
}
