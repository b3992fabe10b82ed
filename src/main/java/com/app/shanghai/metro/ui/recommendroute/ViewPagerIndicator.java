/*
 * Draws one dot per route option under a ViewPager. As pages change, it marks the matching dot and
 * shows that route's segments in the detail activity. The transit list is copied at construction
 * and pageCount is fixed from it, so the dots and the pager's pages must come from the same list.
 * It implements the pager's page change listener, and only onPageSelected does any work.
 */
package com.app.shanghai.metro.ui.recommendroute;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.metro.output.Transit;
import com.app.shanghai.metro.output.planingDetailRes;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerIndicator implements ViewPager.OnPageChangeListener {

    private ViewPager pager;
    private LinearLayout container;
    /**
     * Number of dots, taken from the transit list size.
     */
    private int pageCount;
    private Context context;
    RecommendRouteDetailAct activity;
    RecommendRoutePresenterImpl callback;
    //当前的背景图片
    private int selectedBgRes = com.app.shanghai.metro.R.drawable.shape_circle_blue_small_bg;

    //普通的背景图片
    private int normalBgRes = R.drawable.shape_circle_gray_small_bg;

    /**
     * Width and height in pixels, passed straight to the layout params; each dot also gets 10
     * pixels of margin on each side.
     */
    private int dotSize = 30;//图片指示点大小

    private List<ImageView> dots = new ArrayList<ImageView>();

    private List<Transit> transits = new ArrayList<>();

    public ViewPagerIndicator(RecommendRouteDetailAct activity, Context context, ViewPager pager, LinearLayout container, RecommendRoutePresenterImpl callback , List<Transit> transits) {
        this.context = context;
        this.activity = activity;
        this.pager = pager;
        this.container = container;
        this.pageCount = transits.size();
        this.callback = callback;
        this.transits.addAll(transits);
        // Dot 0 starts selected, matching the pager's first page; an empty transit list adds no
        // dots.
        for (int i = 0; i < pageCount; i++) {
            ImageView image = new ImageView(context);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            lp.leftMargin = 10;
            lp.rightMargin = 10;
            lp.height = dotSize;
            lp.width = dotSize;
            if (i == 0) {
                image.setBackgroundResource(selectedBgRes);
            } else {
                image.setBackgroundResource(normalBgRes);
            }
            container.addView(image, lp);
            dots.add(image);
        }
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        for (int j = 0; j < pageCount; j++) {
            // Exactly one dot gets the selected background. For example, with 3 pages, selecting
            // page 1 gives dot 1 the selected background and dots 0 and 2 the normal one.
            if (i % pageCount == j) {
                dots.get(j).setBackgroundResource(selectedBgRes);
            } else {
                dots.get(j).setBackgroundResource(normalBgRes);
            }
        }
        //选中相应的页面后显示其对应的线路信息
        planingDetailRes currentRoute = new planingDetailRes();
        //拿到选中的对象
        currentRoute.segmentList = transits.get(i).segmentList;
        // Only the segments are carried over; notices are left null for the selected route.
        currentRoute.noticeList = null;
        // The index is stored on the activity before showRouteDetail runs.
        activity.setCurrentIndex(i);
        activity.showRouteDetail(i, currentRoute);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
