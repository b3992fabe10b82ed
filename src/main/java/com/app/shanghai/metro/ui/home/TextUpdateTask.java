/*
 * Runnable that puts the shared StringBuffer's text into the fragment's notice view; the buffer is
 * read when run executes, not at construction, so appends made before then are shown.
 */
package com.app.shanghai.metro.ui.home;

import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;

class TextUpdateTask implements Runnable {
    final HomeFragmentNew fragment;
    final StringBuffer buffer;

    TextUpdateTask(HomeFragmentNew fragment, StringBuffer buffer) {
        this.fragment = fragment;
        this.buffer = buffer;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void run() {
        fragment.noticeView.setText(buffer.toString());
    }
}
