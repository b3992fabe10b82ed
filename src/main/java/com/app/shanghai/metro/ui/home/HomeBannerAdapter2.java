/*
 * Recycler adapter for BannerAd rows built on BaseQuickAdapter: the library calls convert for each
 * row it shows, and convert hands the holder and item straight to bindBanner, which is protected
 * so a subclass can supply the row binding. The owning fragment is kept for that binding.
 */
package com.app.shanghai.metro.ui.home;

import android.support.annotation.Nullable;
import android.util.Log;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.output.BannerAd;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

class HomeBannerAdapter2 extends BaseQuickAdapter<BannerAd, BaseViewHolder> {
    final HomeFragment fragment;

    HomeBannerAdapter2(HomeFragment fragment, int layoutResId, @Nullable List<BannerAd> data) {
        super(layoutResId, data);
        this.fragment = fragment;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, BannerAd item) {
        bindBanner(helper, item);
    }

    protected void bindBanner(BaseViewHolder helper, BannerAd item) {
    }
}
