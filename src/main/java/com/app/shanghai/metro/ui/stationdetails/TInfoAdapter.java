/*
 * List adapter for TInfo rows. convert hands each holder and item to bindInfo, which loads the
 * item's image URL into the logo view and fills the title, content and subtext views. Content and
 * subtext get empty text and are set not visible when their source field is empty.
 */
package com.app.shanghai.metro.ui.stationdetails;

import android.util.Log;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.TInfo;
import com.app.shanghai.metro.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class TInfoAdapter extends BaseQuickAdapter<TInfo, BaseViewHolder> {
    final StationDetailsActivity activity;

    TInfoAdapter(StationDetailsActivity activity, int layoutResId, List<TInfo> data) {
        super(layoutResId, data);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, TInfo item) {
        bindInfo(helper, item);
    }

    protected void bindInfo(BaseViewHolder holder, TInfo item) {
        // The layout passed to the constructor must contain imgTinyLogo, txtTinyTitle,
        // txtTinyContent and txtSubtext, or these lookups fail.
        ImageView imageView = (ImageView) holder.getView(R.id.imgTinyLogo);
        ImageLoader.loadImage(activity, imageView, item.imageUrl, 5);
        // Example: an item with an empty tinyTitle and titleContent "abc" shows "abc" in
        // txtTinyContent, while txtSubtext gets "" and is set not visible. The title is set as it
        // is.
        holder.setText(R.id.txtTinyTitle, item.infoTitle)
                .setText(R.id.txtTinyContent, !StringUtils.isEmpty(item.titleContent) ? item.titleContent : "")
                .setText(R.id.txtSubtext, !StringUtils.isEmpty(item.tinyTitle) ? item.tinyTitle : "")
                .setVisible(R.id.txtSubtext, !StringUtils.isEmpty(item.tinyTitle))
                .setVisible(R.id.txtTinyContent, !StringUtils.isEmpty(item.titleContent));
    }
}
