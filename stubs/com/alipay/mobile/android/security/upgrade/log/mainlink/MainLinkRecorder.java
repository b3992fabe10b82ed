// Stand-in for the mPaaS upgrade link recorder: times the phases of a link (e.g. CHECK_UPDATE)
// and writes each committed link to android.util.Log.
package com.alipay.mobile.android.security.upgrade.log.mainlink;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MainLinkRecorder {
    private static final MainLinkRecorder INSTANCE = new MainLinkRecorder();
    private final Map<String, Map<String, Long>> links = new LinkedHashMap<>();

    private MainLinkRecorder() {
    }

    public static MainLinkRecorder getInstance() {
        return INSTANCE;
    }

    public synchronized void endLinkRecordPhase(String link, String phase) {
        Map<String, Long> phases = links.get(link);
        if (phases == null) {
            phases = new LinkedHashMap<>();
            links.put(link, phases);
        }
        phases.put(phase, SystemClock.elapsedRealtime());
    }

    public synchronized void commitLinkRecord(String link) {
        Log.i("MainLinkRecorder", link + " " + links.remove(link));
    }
}
