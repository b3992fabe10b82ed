/*
 * Binds Info rows for HomeFragmentNew. For each row, bindInfoItem first sizes the image's height
 * from the screen width, then loads the item's image through ImageLoader with the fragment's
 * activity as context. It then fills the title and two subtitles, showing a subtitle only when it
 * has text.
 */
package com.app.shanghai.metro.ui.home;

import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.Info;
import com.app.shanghai.metro.utils.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class HomeNewInfoAdapter extends BaseQuickAdapter<Info, BaseViewHolder> {
    final HomeFragmentNew fragment;

    HomeNewInfoAdapter(HomeFragmentNew fragment, int layoutResId, @Nullable List<Info> data) {
        super(layoutResId, data);
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Info item) {
        bindInfoItem(helper, item);
    }

    protected void bindInfoItem(BaseViewHolder helper, Info item) {
        ImageView mIvInfo = helper.getView(R.id.iv_info);

        // The cast assumes iv_info's parent is a FrameLayout; a different parent layout would fail
        // here.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mIvInfo.getLayoutParams();
        // The height is the screen width minus a 30dp margin, divided by 3.1 and truncated to int.
        // For example, with a 1080 px screen where 30dp is 90 px, (1080 - 90) / 3.1 ≈ 319.35, so
        // the height is 319 px.
        params.height = (int) ((ScreenUtil.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 30.0F)) / 3.1);
        mIvInfo.setLayoutParams(params);

        ImageLoader.load(fragment.activity, mIvInfo, item.imageUrl, 5);
        // When StringUtils.isEmpty reports a subtitle as empty, its view gets blank text and is
        // hidden. Text and visibility are both set on every bind, so a reused row never keeps the
        // previous item's text or visibility.
        helper.setText(R.id.tv_info_title, item.infoTitle)
                .setText(R.id.tv_info_content_title, !StringUtils.isEmpty(item.titleContent) ? item.titleContent : "")
                .setText(R.id.tv_info_tiny_title, !StringUtils.isEmpty(item.tinyTitle) ? item.tinyTitle : "")
                .setVisible(R.id.tv_info_tiny_title, !StringUtils.isEmpty(item.tinyTitle))
                .setVisible(R.id.tv_info_content_title, !StringUtils.isEmpty(item.titleContent));
    }
}
