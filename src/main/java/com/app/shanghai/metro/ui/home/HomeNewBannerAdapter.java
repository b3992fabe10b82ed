/*
 * Binds BannerAd rows for HomeFragmentNew by resizing each row's ll_banner_container. Items of
 * type 1 become narrow, invisible gaps. Every other item becomes a wider, visible card with its
 * image loaded into iv_banner_bg.
 */
package com.app.shanghai.metro.ui.home;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.BannerAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class HomeNewBannerAdapter extends BaseQuickAdapter<BannerAd, BaseViewHolder> {
    final HomeFragmentNew fragment;

    HomeNewBannerAdapter(HomeFragmentNew fragment, int layoutResId, @Nullable List<BannerAd> data) {
        super(layoutResId, data);
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerAd item) {
        bindBannerItem(helper, item);
    }

    protected void bindBannerItem(BaseViewHolder helper, BannerAd item) {
        // Type 1 is laid out as a blank spacer 5dp wide: it keeps its slot in the list but shows
        // nothing and loads no image.
        if (item.type == 1) {
            // The cast assumes ll_banner_container is the row's root view, whose layout params
            // come from the RecyclerView; a container under any other parent would fail this cast.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.ll_banner_container).getLayoutParams();
            params.width = DensityUtil.dp2px(mContext, 5.0F);
            helper.getView(R.id.ll_banner_container).setLayoutParams(params);
            helper.getView(R.id.ll_banner_container).setVisibility(View.INVISIBLE);
        } else {
            // Both branches set width and visibility explicitly because RecyclerView reuses row
            // views: a row recycled from a spacer would otherwise stay 5dp wide and invisible, and
            // a spacer reusing a card row would stay wide and visible.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) helper.getView(R.id.ll_banner_container).getLayoutParams();
            params.width = DensityUtil.dp2px(mContext, 125.0F);
            helper.getView(R.id.ll_banner_container).setLayoutParams(params);
            helper.getView(R.id.ll_banner_container).setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, (ImageView) helper.getView(R.id.iv_banner_bg), item.imageUrl);
        }
    }
}
