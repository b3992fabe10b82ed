/*
 * Owns one speech EventManager, created from the application context so it holds no activity.
 * Commands go out with send, and events come back through the registered adapter to the callback.
 * release cancels any session, unregisters the adapter and drops the manager; the null checks then
 * make every call a no-op, so a released controller cannot be started again.
 */
package com.app.shanghai.metro.ui.search.voice;

import android.content.Context;

import com.app.shanghai.metro.ui.search.recognition.RecogEventAdapter;
import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;

import org.json.JSONObject;

import java.util.Map;

/**
 * Drives the speech engine ("asr"): start with parameters, stop listening, release. Engine events
 * reach the callback through RecogEventAdapter. After release further calls do nothing.
 */
public class VoiceController {
    private EventManager asr;
    private final EventListener eventListener;

    public VoiceController(Context context, RecognizerCallback callback) {
        eventListener = new RecogEventAdapter(callback);
        asr = EventManagerFactory.create(context.getApplicationContext(), "asr");
        asr.registerListener(eventListener);
    }

    public void start(Map<String, Object> params) {
        if (asr == null) return;
        // The parameter map is turned into a single JSON string for the engine, so its values must
        // be ones JSONObject can represent.
        asr.send("asr.start", new JSONObject(params).toString(), null, 0, 0);
    }

    public void stop() {
        if (asr == null) return;
        asr.send("asr.stop", "{}", null, 0, 0);
    }

    public void release() {
        if (asr == null) return;
        // Cancel is sent while the listener is still registered, and the listener is unregistered
        // only afterwards.
        asr.send("asr.cancel", "{}", null, 0, 0);
        asr.unregisterListener(eventListener);
        asr = null;
    }
}
