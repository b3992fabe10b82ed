/*
 * Hosts the wallet bill screen: a ViewPager with a single bill fragment chosen by the ticket type
 * stored in shared preferences. initInjector builds and injects the DataServiceComponent and keeps
 * it so getValue can hand it out. setPresenter attaches the injected presenter, and initData picks
 * the fragment and installs the pager adapter. The BillFlowView callbacks do nothing here, and
 * onResume and onPause report the page to analytics.
 */
package com.app.shanghai.metro.ui.mine.wallet.detail;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.bean.PinnedHeaderEntity;
import com.app.shanghai.metro.di.Supplier;
import com.app.shanghai.metro.di.DataServiceComponent;
import com.app.shanghai.metro.output.BannerAd;
import com.app.shanghai.metro.output.UserAssetsFlowModel;
import com.app.shanghai.metro.utils.SharePreferenceUtils;
import com.app.shanghai.metro.utils.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyWalletDetailAct extends BaseActivity implements Supplier, BillFlowContract.BillFlowView{

    /**
     * Kept after injection so getValue can return it; it stays null until initInjector has run.
     */
    private DataServiceComponent component;
    @Inject
    ShanghaiBillPresenter presenter;
    /**
     * Read by WalletPagerAdapter, so it must be filled before the adapter is set on the pager,
     * which initData does in that order.
     */
    private List<Fragment> fragments;
    @BindView(604963115)
    ViewPager viewPager;
    private WalletPagerAdapter pagerAdapter;

    public MyWalletDetailAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242014;
    }

    @Override
    public void initInjector() {
        component = getDataServiceComponent();
        component.inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604570564));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        fragments = new ArrayList<>();
        // Exactly one fragment is added: "100005" picks NingBoBillFragment, "100006" picks
        // HangzhouRecordFragment, and any other stored value falls back to ShanghaiBillFragment.
        String tickType = SharePreferenceUtils.getString("TicketType");
        if (StringUtils.equals(tickType, "100005")) {
            fragments.add(NingBoBillFragment.newInstance(0));
        } else if (StringUtils.equals(tickType, "100006")) {
            fragments.add(HangzhouRecordFragment.newInstance(0));
        } else {
            fragments.add(ShanghaiBillFragment.newInstance(0));
        }
        pagerAdapter = new WalletPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, here 1, so every page stays in memory.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    @Override
    public DataServiceComponent getValue() {
        return component;
    }

    @Override
    public void showBillFlows(List<PinnedHeaderEntity<UserAssetsFlowModel>> bills) {

    }

    @Override
    public void showBanners(List<BannerAd> ads) {

    }

    @Override
    public void showToast2(String msg) {

    }

    /**
     * Serves pages straight from the outer fragments list, so the page count and the pages follow
     * whatever initData put there.
     */
    private class WalletPagerAdapter extends FragmentPagerAdapter {

        public WalletPagerAdapter(FragmentManager fm) {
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
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end are reported under the same page name, "billList", in onResume and
        // onPause, so each visit is recorded as a pair.
        MobclickAgent.onPageStart("billList");
        MobclickAgent.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("billList");
        MobclickAgent.onPause(this);
    }
}
