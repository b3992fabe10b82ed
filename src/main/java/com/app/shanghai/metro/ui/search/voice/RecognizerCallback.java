/*
 * Adapts the recognition callback interface to Handler messages, so the screen's handler reacts to
 * speech events on its own thread. Only the final phrase and errors carry data the screen acts on;
 * lifecycle events send fixed status words, and volume, audio, partial and load events are
 * dropped.
 */
package com.app.shanghai.metro.ui.search.voice;

import android.os.Handler;
import android.os.Message;

import com.app.shanghai.metro.ui.search.recognition.RecognitionCallback;
import com.app.shanghai.metro.ui.search.recognition.RecognitionResult;

/**
 * Turns recognizer events into messages for the screen's handler: the final phrase as what 6,
 * an error as what 11 (the handler shows "busy"). Other events are only reported as status text
 * (what 0). Every message carries text in obj.
 */
public class RecognizerCallback implements RecognitionCallback {
    public static final int STATUS = 0;
    public static final int FINAL_RESULT = 6;
    public static final int ERROR = 11;

    /**
     * May be null; send then does nothing, and every event is lost.
     */
    private final Handler handler;

    public RecognizerCallback(Handler handler) {
        this.handler = handler;
    }

    private void send(int what, String text) {
        if (handler != null) {
            // The event kind goes in what and the text in obj, so the receiving handler must
            // switch on what and cast obj to String.
            Message.obtain(handler, what, text).sendToTarget();
        }
    }

    @Override
    public void onReady() {
        send(STATUS, "ready");
    }

    @Override
    public void onVolume(int volumePercent, int volume) {
    }

    @Override
    public void onAudioData(byte[] data, int offset, int length) {
    }

    @Override
    public void onPartialResult(String[] results, RecognitionResult recogResult) {
    }

    @Override
    public void onFinalResult(String[] results, RecognitionResult recogResult) {
        // Only the first candidate is sent, and with null or no candidates an empty string is
        // sent, so the handler still learns of the final result; for example ["a", "b"] sends "a".
        send(FINAL_RESULT, results != null && results.length > 0 ? results[0] : "");
    }

    @Override
    public void onPartialText(String results) {
    }

    @Override
    public void onError(int errorCode, int subErrorCode, String errorMessage, RecognitionResult recogResult) {
        // For example errorCode 1, subErrorCode 2 and "timeout" give "error 1/2: timeout";
        // recogResult is not used.
        send(ERROR, "error " + errorCode + "/" + subErrorCode + ": " + errorMessage);
    }

    @Override
    public void onFinish(RecognitionResult recogResult) {
        send(STATUS, "finish");
    }

    @Override
    public void onExit() {
        send(STATUS, "exit");
    }

    @Override
    public void onLoaded() {
    }

    @Override
    public void onUnloaded() {
    }

    @Override
    public void onBegin() {
        send(STATUS, "begin");
    }

    @Override
    public void onEnd() {
        send(STATUS, "end");
    }

    @Override
    public void onLongSpeechFinish() {
        send(STATUS, "long speech finish");
    }
}
