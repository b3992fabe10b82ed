// Stand-in for the Baidu speech SDK's event manager (the speech recognizer). No recognition
// engine is here: "asr.start" answers at once with "asr.finish" carrying an error (no engine),
// then "asr.exit"; "asr.stop" and "asr.cancel" end the session with "asr.exit".
package com.baidu.speech;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManager {
    static final int ERROR_NO_ENGINE = 9;

    private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    EventManager() {
    }

    public void registerListener(EventListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(EventListener listener) {
        listeners.remove(listener);
    }

    public void send(String name, String params, byte[] data, int offset, int length) {
        if ("asr.start".equals(name)) {
            post("asr.finish", "{\"error\":" + ERROR_NO_ENGINE + ",\"sub_error\":" + ERROR_NO_ENGINE
                    + ",\"desc\":\"no speech engine\",\"result_type\":\"\"}");
            post("asr.exit", "{}");
        } else if ("asr.stop".equals(name) || "asr.cancel".equals(name)) {
            post("asr.exit", "{}");
        }
    }

    private void post(final String event, final String params) {
        handler.post(() -> {
            for (EventListener listener : listeners) {
                listener.onEvent(event, params, null, 0, 0);
            }
        });
    }
}
