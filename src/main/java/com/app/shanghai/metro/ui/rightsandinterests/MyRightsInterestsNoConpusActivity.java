/*
 * Shows a paged pull-to-refresh list of the coupons returned by the presenter's queryUsedCoupons.
 * It reuses the main coupon screen's layout and adapter, with layTop and the no-coupons link
 * hidden. NoConpusRefreshListener drives paging through the presenter. Results arrive through
 * showCoupons and failures through showToast2. Here reloadCoupons and the exchange click do
 * nothing.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.UserCoupon;

import java.util.ArrayList;
import java.util.List;

public class MyRightsInterestsNoConpusActivity extends BaseActivity  implements RightsInterestsContract.View2{

   CouponPresenter presenter;
    private MyRightsInterestsAdapter adapter;
    @BindView(604963239)
    EditText editCouponCode;
    @BindView(604963243)
    RecyclerView recyCoupons;
    @BindView(604963241)
    LinearLayout layNoData;
    @BindView(604963244)
    TextView tvNoCoupons;
    /**
     * Created in initView rather than at its declaration, so it is null until initView runs; the
     * adapter and refresh listener are set up after it is created.
     */
    List<UserCoupon> coupons;
    @BindView(604962992)
    PullToRefreshLayout pullToRefresh;
    @BindView(604962970)
    LinearLayout layTop;
    int page = 1;
  int pageSize = 10;
    private int total;

    public MyRightsInterestsNoConpusActivity() {
        // Never runs; keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        // Same layout as MyRightsInterestsActivity; initView hides the parts this screen does not
        // use.
        return 604242013;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604570047));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        coupons = new ArrayList<>();
        layTop.setVisibility(View.GONE);
        tvNoCoupons.setVisibility(View.GONE);
        // Unlike MyRightsInterestsActivity, no footer spacer is added here.
        adapter = new MyRightsInterestsAdapter(coupons);
        recyCoupons.setLayoutManager(new LinearLayoutManager(this));
        recyCoupons.setAdapter(adapter);
        pullToRefresh.autoRefresh();
        pullToRefresh.setCanLoadMore(true);
        pullToRefresh.setRefreshListener(new NoConpusRefreshListener(this));
    }

    @Override
    public void initData() {
    }



    @Override
    public void showToast2(String res) {
        // Unlike MyRightsInterestsActivity, this also ends the loading indicator. A failed
        // load-more gives back the page NoConpusRefreshListener advanced, so the next one asks again.
        // A failed refresh has already cleared the list, so the rows are told.
        adapter.notifyDataSetChanged();
        if (page > 1)
            page--;
        pullToRefresh.finishRefresh();
        pullToRefresh.finishLoadMore();
        hideLoading();
    }

    @Override
    public void showCoupons(List<UserCoupon> list, int total) {
        this.total = total;
        coupons.addAll(list);
            // An empty accumulated list swaps the list for the empty-state layout; tvNoCoupons
            // stays hidden as set in initView.
            if(coupons.size()>0){
                adapter.notifyDataSetChanged();
                layNoData.setVisibility(View.GONE);
                pullToRefresh.setVisibility(View.VISIBLE);
            }else{
                layNoData.setVisibility(View.VISIBLE);
                pullToRefresh.setVisibility(View.GONE);
            }
        pullToRefresh.finishRefresh();
        pullToRefresh.finishLoadMore();
    }

    /**
     * Required by the contract; on this screen no code is redeemed, so there is nothing to reload.
     */
    @Override
    public void reloadCoupons() {
    }


    /**
     * The binding routes the exchange button here through NoConpusClickListener, but the empty
     * body means clicks have no effect.
     */
    @OnClick(value = {604963240})
    void onClick(View v){
    }
}
