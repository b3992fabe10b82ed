/*
 * Recycler adapter that renders each Info entry as a row with an icon, title, date text and
 * optional subtitle. convert casts every item to Info, so the data list must hold only Info
 * objects, and bindItem fills one row from one entry.
 */
package com.app.shanghai.metro.ui.infolist;

import android.util.Log;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Info;
import com.app.shanghai.metro.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class InfoListAdapter extends BaseQuickAdapter {
    final InfoListAct activity;

    InfoListAdapter(InfoListAct activity, int layoutResId, List data) {
        super(layoutResId, data);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (Info) item);
    }

    protected void bindItem(BaseViewHolder helper, Info bean) {
        // The icon is loaded from imageUrl for every row, so a recycled row's image is replaced as
        // well.
        ImageView imgIcon = (ImageView) helper.getView(R.id.imgIcon);
        ImageLoader.loadImage(mContext, imgIcon, bean.imageUrl, 5);
        helper.setText(R.id.tvTitle, bean.infoTitle);
        // Missing texts become "" and their views are hidden, so a recycled row never shows an
        // earlier entry's text. For example, a null tinyTitle yields an empty, hidden tvItem.
        helper.setText(R.id.tvDate, !StringUtils.isEmpty(bean.titleContent)
                ? bean.titleContent : "");
        helper.setText(R.id.tvItem, !StringUtils.isEmpty(bean.tinyTitle) ? bean.tinyTitle : "");
        helper.setVisible(R.id.tvItem, !StringUtils.isEmpty(bean.tinyTitle));
        helper.setVisible(R.id.tvDate, !StringUtils.isEmpty(bean.titleContent));
    }
}
