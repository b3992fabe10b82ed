/*
 * Translates the speech SDK's named events into calls on one RecognitionCallback. onEvent matches
 * the event name, parses the JSON params for partial, finish and volume events, and forwards raw
 * audio bytes, while names it does not match are only logged. The callback is fixed at
 * construction, and each event produces at most one callback call.
 */
package com.app.shanghai.metro.ui.search.recognition;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.utils.MyLogger;
import com.baidu.speech.EventListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RecogEventAdapter implements EventListener {

    private RecognitionCallback listener;

    public RecogEventAdapter(RecognitionCallback listener) {
        this.listener = listener;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onEvent(String name, String params, byte[] data, int offset, int length) {
        // Every event is logged with its full params string before it is dispatched, including
        // high-frequency volume and audio events.
        Log.i("RecogEventAdapter", "name:" + name + "; params:" + params);
        if (name.equals("asr.loaded")) {
            listener.onLoaded();
        } else if (name.equals("asr.unloaded")) {
            listener.onUnloaded();
        } else if (name.equals("asr.ready")) { // 引擎就绪
            listener.onReady();
        } else if (name.equals("asr.begin")) { // 一次请求开始
            listener.onBegin();
        } else if (name.equals("asr.end")) { // 识别结束
            listener.onEnd();
        } else if (name.equals("asr.partial")) { // 临时识别结果
            // Final is tested before partial, so a result that reports both goes only to
            // onFinalResult. Partial text is decoded from data starting at offset for length
            // bytes, using the platform default charset.
            RecognitionResult result = RecognitionResult.parse(params);
            String[] results = result.getResults();
            if (result.isFinalResult()) {
                listener.onFinalResult(results, result);
            } else if (result.isPartialResult()) {
                listener.onPartialResult(results, result);
            } else if (result.isPartialText()) {
                listener.onPartialText(new String(data, offset, length));
            }
        } else if (name.equals("asr.finish")) {
            // 识别结束，最终结果或者出错
            RecognitionResult result = RecognitionResult.parse(params);
            // A finish event ends in exactly one outcome: onError, which gets both error codes and
            // the message after the raw params are logged, or onFinish with the parsed result.
            if (result.isError()) {
                int errorCode = result.getErrorCode();
                int subErrorCode = result.getSubErrorCode();
                MyLogger.error("RecogEventAdapter", "asr error:" + params);
                listener.onError(errorCode, subErrorCode, result.getErrorMessage(), result);
            } else {
                listener.onFinish(result);
            }
        } else if (name.equals("asr.long-speech.finish")) { // 长语音
            listener.onLongSpeechFinish();
        } else if (name.equals("asr.exit")) { // 引擎退出
            listener.onExit();
        } else if (name.equals("asr.volume")) {
            // Values that parseVolume could not read arrive at onVolume as -1.
            VolumeInfo info = parseVolume(params);

            listener.onVolume(info.volumePercent, info.volume);
        } else if (name.equals("asr.audio")) {
            // A mismatch is only logged, and the bytes are still forwarded with the offset and
            // length the SDK supplied.
            if (data.length != length) { // 传入的数据字节数组长度和length不一致的情况，数据错乱
                MyLogger.error("RecogEventAdapter", "internal error: asr.audio callback data length is not equal to length param");
            }

            listener.onAudioData(data, offset, length);
        }
    }

    /**
     * Reads volume-percent and then volume from the params JSON. On a parse failure the stack
     * trace is printed and any value not yet read stays -1; for example, unparseable JSON gives
     * onVolume(-1, -1), and a missing volume key keeps the percent but leaves volume at -1.
     */
    private VolumeInfo parseVolume(String jsonStr) {
        VolumeInfo info = new VolumeInfo();
        info.json = jsonStr;

        try {
            JSONObject json = new JSONObject(jsonStr);
            info.volumePercent = json.getInt("volume-percent");
            info.volume = json.getInt("volume");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return info;
    }

    private class VolumeInfo {
        /**
         * -1 marks a value that the JSON did not supply.
         */
        private int volumePercent = -1;
        private int volume = -1;
        private String json;

        private VolumeInfo() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }
    }
}
