/*
 * Fills one horizontal list row per share-bike provider model: name, optional extra label, logo,
 * optional offer tag, and a go button whose taps reach ItemChildClickListener. Each row is half
 * the screen wide, so about two rows show at a time.
 */
package com.app.shanghai.metro.ui.sharebike;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.CommonConfigModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

class ShareBikeAdapter extends BaseQuickAdapter<CommonConfigModel, BaseViewHolder> {

    final ShareBikeTotalActivity activity;

    ShareBikeAdapter(ShareBikeTotalActivity activity, int layoutResId) {
        super(layoutResId);
        this.activity = activity;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, CommonConfigModel item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, CommonConfigModel item) {
        // addOnClickListener registers the go button so its taps arrive as item child clicks
        // rather than item clicks.
        helper.setText(R.id.tv_bike_name, item.tips)
                .setText(R.id.tv_bike_extra, item.configLabel)
                .addOnClickListener(R.id.tv_bike_go);

        ImageLoader.load(mContext, (ImageView) helper.getView(R.id.iv_bike_logo), item.logo);
        // The label text and its background image are shown or hidden together. An empty or null
        // configLabel hides both.
        if (!TextUtils.isEmpty(item.configLabel)) {
            helper.setVisible(R.id.tv_bike_extra, true)
                    .setVisible(R.id.iv_extra_bg, true);
        } else {
            helper.setVisible(R.id.tv_bike_extra, false)
                    .setVisible(R.id.iv_extra_bg, false);
        }
        if (TextUtils.isEmpty(item.tipsLogo)) {
            helper.setVisible(R.id.iv_sale_logo, false);
        } else {
            helper.setVisible(R.id.iv_sale_logo, true);
        }
        // The tag image comes from getTagLayoutId. Example: "zhe" gives R.drawable.zhe, while an
        // empty or unmatched tag gives 0.
        helper.setImageResource(R.id.iv_sale_logo, activity.getTagLayoutId(item.tipsLogo));
        if ("ofo".equals(item.code)) {
            helper.setText(R.id.tv_bike_go, "骑 OFO");
        } else {
            helper.setText(R.id.tv_bike_go, "骑 摩拜");
        }
        View ivBg = helper.getView(R.id.iv_share_bike_list_item_bg);
        // Half the screen width per row. Example: a 1080 px screen gives 540 px, and integer
        // division drops the odd pixel of a 1081 px screen.
        ivBg.getLayoutParams().width = ScreenUtil.getScreenWidth(mContext) / 2;
    }
}
