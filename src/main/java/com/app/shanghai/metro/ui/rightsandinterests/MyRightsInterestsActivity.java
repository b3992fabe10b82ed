/*
 * Shows the user's granted coupons in a paged pull-to-refresh list and lets them redeem a typed
 * coupon code. MyRightsInterestsRefreshListener resets or advances page and calls the injected
 * presenter. The presenter answers through showCoupons on success or showToast2 on failure, and
 * both end the pull states. The coupons list is shared by reference with the adapter, so clearing
 * or appending to it changes the rows once the adapter is notified. setPresenter dereferences
 * presenter, so injection through initInjector has to come first.
 */
package com.app.shanghai.metro.ui.rightsandinterests;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.library.util.DensityUtil;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.UserCoupon;

import java.util.ArrayList;
import java.util.List;

public class MyRightsInterestsActivity extends BaseActivity  implements RightsInterestsContract.View2{

   /**
    * Filled by MyRightsInterestsInjector and read directly by the refresh listener, so it stays
    * package-visible.
    */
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
     * This same list object is handed to the adapter in initView, so it may only be cleared or
     * appended to, never reassigned.
     */
    List<UserCoupon> coupons = new ArrayList<>();
    @BindView(604962992)
    PullToRefreshLayout pullToRefresh;
    /**
     * One-based page number shared with the refresh listener. showToast2 steps it back after a
     * failure: a failed load-more that moved page from 2 to 3 returns it to 2, so the next pull-up
     * asks for 3 again.
     */
    int page = 1;
  int pageSize = 10;
    private int total;

    public MyRightsInterestsActivity() {
        // Never runs; keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return 604242013;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604569674));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        adapter = new MyRightsInterestsAdapter(coupons);
        View view = new View(this);
        // Adds 25dp of empty space after the last coupon row.
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this,25.0F)));
        adapter.addFooterView(view);
        recyCoupons.setLayoutManager(new LinearLayoutManager(this));
        recyCoupons.setAdapter(adapter);
        pullToRefresh.autoRefresh();
        pullToRefresh.setCanLoadMore(true);
        pullToRefresh.setRefreshListener(new MyRightsInterestsRefreshListener(this));
    }

    @Override
    public void initData() {

    }



    @Override
    public void showToast2(String res) {
        // Ends both pull states whatever the message, so a failed request does not leave a spinner
        // running. A failed load-more gives back the page MyRightsInterestsRefreshListener advanced.
        // A failed refresh has already cleared the list, so the rows are told.
        adapter.notifyDataSetChanged();
        if (page > 1)
            page--;
        pullToRefresh.finishLoadMore();
        pullToRefresh.finishRefresh();
    }

    @Override
    public void showCoupons(List<UserCoupon> list,int total) {
        this.total = total;
        // Appends rather than replaces, so a refresh depends on the listener having cleared the
        // list first; two successful pages of 10 leave 20 rows.
        coupons.addAll(list);
            // The check is on the accumulated list, not on this page, so an empty later page keeps
            // the earlier rows visible; only an empty list swaps the list for the empty-state
            // layout.
            if(coupons.size()>0){
                adapter.notifyDataSetChanged();
                layNoData.setVisibility(View.GONE);
                pullToRefresh.setVisibility(View.VISIBLE);
                tvNoCoupons.setVisibility(View.VISIBLE);
            }else{
                layNoData.setVisibility(View.VISIBLE);
                pullToRefresh.setVisibility(View.GONE);
            }
        pullToRefresh.finishLoadMore();
        pullToRefresh.finishRefresh();
    }

    @Override
    public void reloadCoupons() {
        // Resets paging the same way the refresh listener's onRefresh does, and also empties the
        // code input before asking again for granted coupons.
        page = 1;
        coupons.clear();
        editCouponCode.setText("");
        presenter.loadCoupons(page, pageSize, CopunEnum.GRANTED.getCopunCode());
    }


    /**
     * The view binding wires both views to this method through debouncing listeners that call it
     * with the clicked view.
     */
    @OnClick(value = {604963240, 604963244})
    void onClick(View v){
        switch (v.getId()) {
            case R.id.tvNoCoupons:
                Navigator.openNoCoupons(MyRightsInterestsActivity.this);
                break;
            case R.id.tvExchange:
                // The code is trimmed before the check, so input of only spaces shows a message
                // instead of reaching the presenter.
                if(!TextUtils.isEmpty(editCouponCode.getText().toString().trim())) {
                    presenter.exchangeCoupon(editCouponCode.getText().toString().trim());
                }else{
                    showMsg(getString(604569700));
                }

                break;

        }
    }
}
