/*
 * Binds Info rows for HomeFragment: for each row the library calls convert, and bindInfo loads the
 * item's image into iv_info through ImageLoader, using the fragment's activity as context, then
 * fills the title and short-title texts.
 */
package com.app.shanghai.metro.ui.home;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Info;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class HomeInfoAdapter extends BaseQuickAdapter<Info, BaseViewHolder> {
    final HomeFragment fragment;

    HomeInfoAdapter(HomeFragment fragment, int layoutResId, @Nullable List<Info> data) {
        super(layoutResId, data);
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Info item) {
        bindInfo(helper, item);
    }

    protected void bindInfo(BaseViewHolder helper, Info item) {
        ImageView mIvInfo = helper.getView(R.id.iv_info);
        ImageLoader.load(fragment.activity, mIvInfo, item.imageUrl);
        // TextUtils.isEmpty is true for null as well as for zero length, so a missing tinyTitle
        // shows as blank text; infoTitle is passed as it is.
        helper.setText(R.id.tv_info_title, item.infoTitle)
                .setText(R.id.tv_info_content_title, TextUtils.isEmpty(item.tinyTitle) ? "" : item.tinyTitle);
    }
}
