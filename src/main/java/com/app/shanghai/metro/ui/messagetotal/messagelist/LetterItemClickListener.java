/*
 * Handles taps on the child view that LetterAdapter registers. It looks up the tapped Letter by
 * its adapter position and opens its link in a web page with an empty title, or does nothing when
 * the letter has no link.
 */
package com.app.shanghai.metro.ui.messagetotal.messagelist;

import android.text.TextUtils;
import android.view.View;

import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.Letter;
import com.chad.library.adapter.base.BaseQuickAdapter;

class LetterItemClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    final MessageListActivity activity;

    LetterItemClickListener(MessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        Letter letter = (Letter) adapter.getData().get(position);
        if (!TextUtils.isEmpty(letter.message_linkUrl)) {
            Navigator.openWebPage(activity, "", letter.message_linkUrl);
        }

    }
}
