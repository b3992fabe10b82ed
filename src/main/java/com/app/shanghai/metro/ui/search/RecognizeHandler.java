/*
 * Handler that SearchVoiceActivity.initVoice installs for recognition callbacks and registers with
 * MyLogger. It logs every message. For code 6 it treats obj as recognized text, strips its
 * whitespace and searches with the home and company collects. For code 11 it adds a busy item,
 * restores the record button and stops recognition.
 */
package com.app.shanghai.metro.ui.search;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.ui.search.message.SearchItem;

class RecognizeHandler extends Handler {

    final SearchVoiceActivity activity;

    RecognizeHandler(SearchVoiceActivity activity) {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());

        }
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Every message needs a non-null obj, because toString runs before the code is checked.
        String log = msg.obj.toString();
        Log.e("search",log);

        // 处理asr识别结果，
        if (msg.what == 6) {

            log = activity.stripWhitespace(log);

            activity.searchPresenter.searchWithCollects(log, activity.homeCollect, activity.companyCollect);

        } else if (msg.what == 11) {
            SearchItem systemBusy = new SearchItem(2);
            activity.showMessage(systemBusy);
            // Hides the listening overlay and shows layVoice again, the same view state that
            // stopVoiceRecognition leaves.
            activity.flVoice.setVisibility(View.GONE);
            activity.layVoice.setVisibility(View.VISIBLE);
            activity.stopRecognition();
        }

    }
}
