/*
 * Pager adapter for the home banner carousel. Each page inflates a banner layout and sizes the
 * image to a fixed aspect ratio of the screen width minus 30dp. It then loads the banner image and
 * attaches a click listener when the banner has a click URL. Pages are the inflated views
 * themselves: they are added to the container on creation and removed on destroy, so
 * isViewFromObject compares them by identity.
 */
package com.app.shanghai.metro.ui.home;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.library.guide.ScreenUtil;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.util.ImageLoader;

import java.util.List;

public class HomeBannerAdapter extends PagerAdapter {

    Context context;
    private List<BannerAd> banners;

    public HomeBannerAdapter(Context context, List<BannerAd> banners) {
        this.context = context;
        this.banners = banners;
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getCount() {
        // The list must not be null; an empty list gives a pager with no pages.
        return banners.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = View.inflate(context, R.layout.item_banner, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_banner);
        // Usable width in pixels is the screen width minus 30dp.
        int screenWidth = ScreenUtil.getScreenWidth(context) - DensityUtil.dp2px(context, 30.0F);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) imageView
                .getLayoutParams();
        // Height keeps a 2.57:1 ratio. For example, on a 1080px screen at density 3 the width is
        // 1080 - 90 = 990, and 990 / 2.57 ≈ 385.2 is truncated to 385.
        params.height = (int) (screenWidth / 2.57);
        imageView.setLayoutParams(params);

        // The page adds 15dp below the image; in the example that is 385 + 45 = 430 pixels.
        int layoutHeight = (int) (screenWidth / 2.57) + DensityUtil.dp2px(context, 15.0F);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, layoutHeight);
        view.setLayoutParams(layoutParams);

        final BannerAd bannerAd = banners.get(position);
        ImageLoader.load(context, imageView, bannerAd.imageUrl, 3);
        // Banners without a click URL get no listener, so tapping them does nothing.
        if (!TextUtils.isEmpty(bannerAd.clickUrl)) {
            imageView.setOnClickListener(new BannerClickListener(this, bannerAd, position));
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes exactly the view instantiateItem returned, keeping the container in step with
        // the pages the pager holds.
        container.removeView((View) object);
    }
}
