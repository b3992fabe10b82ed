/*
 * A banner carousel that holds a ViewPager of BannerAd images and a CircleIndicator of dots. Each
 * constructor inflates the layout and binds the views before calling init, because init configures
 * circleIndicator and viewPager. setValue replaces the banner list and refreshes the pager. The
 * indicator is attached only when there is more than one banner. Each page loads its banner's
 * imageUrl and opens its clickUrl when tapped, if one is set.
 */
package com.app.shanghai.metro.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.library.util.ImageLoader;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.BannerAd;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class SlideImageView extends RelativeLayout {

    @BindView(R.id.slide_image_viewpager)
    ViewPager viewPager;
    @BindView(R.id.slide_image_indicator)
    CircleIndicator circleIndicator;
    private ArrayList<BannerAd> bannerInfoList;
    private SlideImagePagerAdapter slideImagePagerAdapter;
    /**
     * Passed to ImageLoader.loadImage for every page; the default is 2 unless the two-argument
     * setValue changes it.
     */
    private int radius =2;


    public SlideImageView(Context context) {
        super(context);
        inflate(context, R.layout.widget_slideimage_view, this);
        ButterKnife.bind(this);
        init();
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    public SlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.widget_slideimage_view, this);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        // -1 is MATCH_PARENT, so this replaces any layout params the view had with fill-parent in
        // both directions.
        setLayoutParams(new LayoutParams(-1, -1));

        // Sets up 5dp by 5dp dots spaced 2dp apart, using banner_position for the selected dot and
        // banner_normal for the others.
        circleIndicator.configureIndicator(DensityUtil.dp2px(getContext(),5.0F), DensityUtil.dp2px(getContext(),5.0F), DensityUtil.dp2px(getContext(),2.0F),R.animator.indicator_animator,R.animator.indicator_animator,
        com.app.shanghai.library.R.drawable.banner_position,
        com.app.shanghai.library.R.drawable.banner_normal);
        // Starts empty, so getCount returns 0 and no pages exist until setValue is called.
        bannerInfoList = new ArrayList<>();
        slideImagePagerAdapter = new SlideImagePagerAdapter();
        viewPager.setAdapter(slideImagePagerAdapter);
    }

    public void setValue(ArrayList<BannerAd> bannerInfoList) {
        this.bannerInfoList = bannerInfoList;
        slideImagePagerAdapter.notifyDataSetChanged();
        // With zero or one banner the indicator is not attached, so no dots are driven by the
        // pager.
        if (bannerInfoList.size() > 1) {
            circleIndicator.setViewPager(viewPager);
        }
    }

    public void setValue(ArrayList<BannerAd> bannerInfoList,int  radius) {
        this.bannerInfoList = bannerInfoList;
        slideImagePagerAdapter.notifyDataSetChanged();
        if (bannerInfoList.size() > 1) {
            circleIndicator.setViewPager(viewPager);
        }

        // radius is read only when a page is created. Pages the pager has already created keep the
        // radius they were loaded with; the default PagerAdapter position handling does not
        // recreate them on notifyDataSetChanged.
        this.radius = radius;
    }

    class SlideImagePagerAdapter extends PagerAdapter {

        SlideImagePagerAdapter() {
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public int getCount() {
            // Reads the outer field each time, so after setValue the count follows the new list.
            return bannerInfoList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page object is its ImageView, so identity is enough to match them.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setLayoutParams(new LayoutParams(-1, -1));
            // FIT_XY stretches the image to fill the page and ignores its aspect ratio.
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            ImageLoader.loadImage(getContext(), imageView, bannerInfoList.get(position).imageUrl,radius);
            imageView.setOnClickListener(v -> {
                // The list is read again at tap time using the captured position, so a tap uses
                // whatever list is current; an empty or null clickUrl does nothing.
                if(!TextUtils.isEmpty(bannerInfoList.get(position).clickUrl)){
                    Navigator.openUrl(getContext(), "", bannerInfoList.get(position).clickUrl);
                }
            });
            container.addView(imageView);
            // The same view is returned as the page object, which is what isViewFromObject and
            // destroyItem expect.
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
