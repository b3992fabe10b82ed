/*
 * Receives the lifecycle, audio, volume and result events of speech recognition. RecogEventAdapter
 * calls one method for each SDK event name, with onError and onFinish as the two possible outcomes
 * of a finish event. The stringClass constant always holds String.class because its condition is
 * Boolean.TRUE.
 */
package com.app.shanghai.metro.ui.search.recognition;

import com.alipay.android.hackbyte.ClassVerifier;

public interface RecognitionCallback {

    Class stringClass = Boolean.TRUE.booleanValue() ? String.class : ClassVerifier.class;

    /**
     * 语音识别准备就绪后的回调
     */
    void onReady();

    void onVolume(int volumePercent, int volume);

    void onAudioData(byte[] data, int offset, int length);

    void onPartialResult(String[] results, RecognitionResult recogResult);

    void onFinalResult(String[] results, RecognitionResult recogResult);

    void onPartialText(String results);

    void onError(int errorCode, int subErrorCode, String errorMessage, RecognitionResult recogResult);

    void onFinish(RecognitionResult recogResult);

    void onExit();

    void onLoaded();

    void onUnloaded();

    void onBegin();

    void onEnd();

    void onLongSpeechFinish();
}
