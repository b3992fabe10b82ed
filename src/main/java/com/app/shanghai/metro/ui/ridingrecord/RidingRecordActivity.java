/*
 * Screen that shows riding records in two swipeable tabs: a SlidingTabLayout over a ViewPager.
 * initInjector stores the DataServiceComponent, and getValue exposes it through the Supplier
 * interface. initView styles the tab strip, creates the subway fragment and then the Ningbo
 * fragment, and attaches a pager adapter that serves pages straight from the fragments list and
 * the titles array. Those two must therefore keep the same length and order.
 */
package com.app.shanghai.metro.ui.ridingrecord;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.R;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.di.Supplier;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class RidingRecordActivity extends BaseActivity implements Supplier {

    private String cityCode;
    private DataServiceComponent dataComponent;
    /**
     * Tab fragments in page order. Index i pairs with titles[i].
     */
    private List<Fragment> fragments;
    private String[] titles;
    private RidingRecordPagerAdapter pagerAdapter;

    @BindView(com.app.shanghai.metro.R.id.tl_riding_record)
    SlidingTabLayout slidingTabLayout;

    @BindView(com.app.shanghai.metro.R.id.vp_riding_record)
    ViewPager viewPager;

    public RidingRecordActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public Object getValue() {
        // Returns null until initInjector has run.
        return getDataComponent();
    }

    public DataServiceComponent getDataComponent() {
        return dataComponent;
    }

    @Override
    public int getContentLayout() {
        return com.app.shanghai.metro.R.layout.activity_riding_record;
    }

    @Override
    public void initInjector() {
        // Stored before inject so that getValue hands out this same component afterwards.
        dataComponent = getDataServiceComponent();
        dataComponent.inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(com.app.shanghai.metro.R.string.ridingrecord_title));
    }

    @Override
    public BasePresenter setPresenter() {
        // The activity itself has no presenter. Each tab fragment attaches its own
        // RidingRecordPresenter.
        return null;
    }

    @Override
    public void initView() {
        cityCode = Navigator.getCityCode(this);
        // Same order as the fragments added below: subway first, Ningbo second.
        titles = new String[]{getString(com.app.shanghai.metro.R.string.ridingrecod_subway),
                getString(com.app.shanghai.metro.R.string.ningbo_riding_record)};

        slidingTabLayout.setTabSpaceEqual(true);
        slidingTabLayout.setUnderlineHeight(2.0f);
        // Two R classes are mixed here. The bare R is the library's R imported above, and the
        // fully qualified one is the app's.
        slidingTabLayout.setUnderlineColor(getResources().getColor(R.color.bg_white));
        slidingTabLayout.setIndicatorColor(getResources().getColor(com.app.shanghai.metro.R.color.text_deep_orange));
        slidingTabLayout.setIndicatorHeight(2.0f);
        slidingTabLayout.setDividerColor(getResources().getColor(R.color.bg_window));
        slidingTabLayout.setTextSelectColor(getResources().getColor(com.app.shanghai.metro.R.color.text_deep_orange));
        slidingTabLayout.setTextUnselectColor(getResources().getColor(com.app.shanghai.metro.R.color.text_common));
        slidingTabLayout.setDividerWidth(1);
        slidingTabLayout.setTextsize(14);
        slidingTabLayout.setUnderlineGravity(Gravity.BOTTOM);
        fragments = new ArrayList<>();
        fragments.add(new RidingRecordFragment());
        fragments.add(new NingBoRecordFragment());
        // FragmentPagerAdapter calls getItem only when the FragmentManager does not already hold a
        // fragment for that position. getItem then returns the instances built above rather than
        // new ones.
        pagerAdapter = new RidingRecordPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // There are only two pages, so both stay created while the pager is shown.
        viewPager.setOffscreenPageLimit(2);
        // The pager adapter must already be set here, and the number of titles must match the
        // adapter's count of 2.
        slidingTabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void initData() {

    }


    /**
     * Inner class, so it reads the activity's fragments and titles. A position outside 0 to 1
     * throws from the list or the array.
     */
    private class RidingRecordPagerAdapter extends FragmentPagerAdapter {

        public RidingRecordPagerAdapter(FragmentManager fm) {
            super(fm);
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
