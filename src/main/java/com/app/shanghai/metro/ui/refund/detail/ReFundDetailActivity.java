/*
 * Shows the refund applications returned by a "balance" query, one swipeable page per application.
 * initInjector supplies the presenter, setPresenter attaches this activity as its view, and
 * initData starts the query. The query callback then calls showRefundDetails, which builds a
 * ReFundDetailFragment for each RefundApplyModel and gives them to the ViewPager, or calls
 * showNoData. onResume and onPause report the page to analytics as "refundStatus".
 */
package com.app.shanghai.metro.ui.refund.detail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.input.RefundApplyModel;
import com.app.shanghai.metro.input.RefundQueryRes;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

public class ReFundDetailActivity extends BaseActivity implements RefundDetailContract.RefundDetailView {
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.circle_indicator)
    CircleIndicator circleIndicator;
    @BindView(R.id.lay_no_data)
    LinearLayout layNoData;

    @Inject
    RefundDetailPresenter presenter;

    public ReFundDetailActivity() {
        // never runs; keeps ClassVerifier referenced
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_refund_detail;
    }

    @Override
    public void initInjector() {
        // Fills presenter; this must happen before setPresenter, which dereferences it.
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPageEnd and onPause calls below, so each period on screen is reported
        // under the same page name.
        MobclickAgent.onPageStart("refundStatus");
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("refundStatus");
        MobclickAgent.onPause(this);
    }
    @Override
    public BasePresenter setPresenter() {
        // The view is attached before the presenter goes to the base class, so the query callback
        // can reach this activity through presenter.view.
        presenter.attachView(this);
        return presenter;
    }


    @Override
    public void initView() {
        setActivityTitle(getString(R.string.str_302));
        // Indicator dots are 8dp wide and 8dp high with a 3dp margin, converted to pixels for this
        // screen's density.
        circleIndicator.configureIndicator(DensityUtil.dip2px(this, 8), DensityUtil.dip2px(this, 8), DensityUtil.dip2px(this, 3), R.animator.indicator_animator, R.animator.indicator_animator_reverse, R.drawable.shape_circle_gray_small_bg, com.app.shanghai.library.R.drawable.shape_circle_gray_small_bg);
    }

    @Override

    public void initData() {
        presenter.queryRefund("balance");
    }

    @Override
    public void showRefundDetails(RefundQueryRes res) {
        List<Fragment> mFragmentList = new ArrayList<>();
        // Pages keep the order of refundApplyList. An empty list gives a pager with no pages and
        // leaves the no-data layout hidden.
        for (RefundApplyModel realRes : res.refundApplyList) {
            mFragmentList.add(ReFundDetailFragment.newInstance(realRes));
        }
        FragAdapter mFragAdapter = new FragAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(mFragAdapter);
        // The dot indicator is linked only when there are two or more pages; a single page shows
        // no dots.
        if (mFragmentList.size() > 1) {
            circleIndicator.setViewPager(viewPager);
        }

    }

    @Override
    public void showNoData() {
        // Reached when the reply has no refund list. It only shows the no-data layout.
        layNoData.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.iv_back_arrow})
    void onClick(View view) {
        // Only the back arrow is handled, and it closes the screen; other ids reach the empty
        // default.
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            default:
        }
    }
    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }
    public class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments; //ViewPager的数据源

        public FragAdapter(FragmentManager fm, List<Fragment> fragmentList) {
            super(fm);
            this.fragments = fragmentList;
            // never runs; keeps ClassVerifier referenced
            if (Boolean.FALSE) {
                Log.v("hackbyte ", ClassVerifier.class.toString());
            }
        }

        /**
         * The pager asks for a position only when it first needs that page, but all fragments were
         * already built in showRefundDetails.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
