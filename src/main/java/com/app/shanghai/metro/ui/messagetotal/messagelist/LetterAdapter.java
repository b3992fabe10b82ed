/*
 * Binds each Letter to a row of the message list. A row gets the title, the body text, a send time
 * formatted according to whether it falls on today, and a marker and background that depend on
 * whether the letter carries a link URL. Clicks on one child view are registered here and handled
 * by LetterItemClickListener.
 */
package com.app.shanghai.metro.ui.messagetotal.messagelist;

import android.text.TextUtils;

import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.metro.output.Letter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class LetterAdapter extends BaseQuickAdapter<Letter, BaseViewHolder> {
    final MessageListActivity activity;

    LetterAdapter(MessageListActivity activity, int layoutId, List<Letter> data) {
        super(layoutId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Letter letter) {
        convertLetter(baseViewHolder, letter);
    }


    protected void convertLetter(BaseViewHolder helper, Letter letter) {
        // Registering this child click is what lets LetterItemClickListener receive taps on that
        // view and open the letter's link.
        helper.setText(604963514, letter.message_title)
                .setText(604962929, letter.message_context)
                .addOnClickListener(604963839);
        // Letters sent today show only the time, older ones the date
        if (TextUtils.isEmpty(letter.send_time)) {
            helper.setText(604963456, "");
        } else if (TextUtils.equals(DateUtil.getCurrentDate("MM-dd"), DateUtil.formatTime(Long.valueOf(letter.send_time), "MM-dd"))) {
            helper.setText(604963456, DateUtil.formatTime(Long.valueOf(letter.send_time), "HH:mm"));
        } else {
            helper.setText(604963456, DateUtil.formatTime(Long.valueOf(letter.send_time), "MM月dd日"));
        }

        if (!TextUtils.isEmpty(letter.message_linkUrl)) {
            helper.setVisible(604963841, true);
            helper.setBackgroundRes(604963839, 604111569);
        } else {
            helper.setVisible(604963841, false);
            helper.setBackgroundRes(604963839, 604111568);
        }
    }
}
