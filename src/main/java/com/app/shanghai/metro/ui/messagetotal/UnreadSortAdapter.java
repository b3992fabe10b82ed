package com.app.shanghai.metro.ui.messagetotal;

import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DateUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.output.UnreadSortCountModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class UnreadSortAdapter extends BaseQuickAdapter<UnreadSortCountModel, BaseViewHolder> {
    final MessageTotalActivity activity;

    UnreadSortAdapter(MessageTotalActivity messageTotalActivity, int layoutResId) {
        super(layoutResId);
        this.activity = messageTotalActivity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UnreadSortCountModel unreadSortCountModel) {
        bindUnreadItem(baseViewHolder, unreadSortCountModel);
    }

    protected void bindUnreadItem(BaseViewHolder helper, UnreadSortCountModel item) {
        ImageView imageView = (ImageView) helper.getView(604963842);
        ImageLoader.loadImage(this.mContext, imageView, item.letterSortLogo);
        helper.setText(604963843, item.letterSortName).setText(604963505, item.unReadNum).setVisible(604963665, (TextUtils.isEmpty(item.unReadNum) || Integer.valueOf(item.unReadNum).intValue() == 0) ? false : true).setText(604963845, item.letter != null ? item.letter.message_context : "暂时没有消息");
        if (item.letter == null || TextUtils.isEmpty(item.letter.send_time)) {
            helper.setText(604963844, "");
        } else if (TextUtils.equals(DateUtil.formatNow("MM-dd"), DateUtil.format(Long.valueOf(item.letter.send_time).longValue(), "MM-dd"))) {
            helper.setText(604963844, DateUtil.format(Long.valueOf(item.letter.send_time).longValue(), "HH:mm"));
        } else {
            helper.setText(604963844, DateUtil.format(Long.valueOf(item.letter.send_time).longValue(), "MM月dd日"));
        }
    }
}
