/*
 * Screen listing the lost-item reports that match the name and phone passed in by
 * LossQueryActivity. initView reads both extras and sets up the RecyclerView with a
 * LossQueryListAdapter and a row-click listener, with refresh and load-more turned off. initData
 * asks the presenter for the list. showApplyList then either switches to the not-found state or
 * stores the records and hands them to the adapter.
 */
package com.app.shanghai.metro.ui.lostfound.queryorder.showlist;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.applyInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 失物查询列表界面
 */

public class LossQueryListActivity extends BaseActivity implements LossQueryListContract.View2 {

    private static String TAG = "LossQueryListActivity";
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mPullToRefresh)
    PullToRefreshLayout mPullToRefresh;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.tv_loss_list_show)
    TextView tvLossListShow;
    @BindView(R.id.iv_lost_not_found)
    ImageView iv_lost_not_found;

    private String name;
    private String phone;
    /**
     * After a successful load this is the same list the adapter shows. It is package-private
     * because LossQueryItemClickListener reads rows from it by position.
     */
    List<applyInfo> records;
    private ArrayList<applyInfo> listData;
    private BaseQuickAdapter adapter;

    /**
     * Set by LossQueryListActivityInjector; setPresenter and initData dereference it, so injection
     * must come first.
     */
    LossQueryListPresenter presenter;

    public LossQueryListActivity() {
        // Never executed; only keeps a reference to ClassVerifier.
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_loss_query_list;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.lossquery_list));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        Intent intent = this.getIntent();
        name = intent.getStringExtra("name");
        phone = intent.getStringExtra("phone");


        // The list loads once in initData; pull-to-refresh and load-more gestures are both
        // disabled.
        mPullToRefresh.setCanRefresh(false);
        mPullToRefresh.setCanLoadMore(false);
        adapter = new LossQueryListAdapter(this, R.layout.item_loss_query_list, listData);
        adapter.setOnItemClickListener(new LossQueryItemClickListener(this));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initData() {
        // The report id argument is an empty string; only the name and phone taken from the intent
        // are filled in.
        presenter.loadList("",name,phone);
    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
    }


    @Override
    public void showApplyList(List<applyInfo> applyList) {
        if (applyList==null || applyList.size()==0){
            showNotFound();
        }else if (applyList.get(0).reportid == null || "".equals(applyList.get(0).reportid)){
            showNotFound();
        }else {
            records = applyList;
            adapter.setNewData(applyList);
        }
    }



    /**
     * Hides the header and the list and shows the not-found image and text. Nothing here makes
     * them visible again, so the state lasts for the rest of the screen.
     */
    private void showNotFound() {
        llTop.setVisibility(View.GONE);
        mPullToRefresh.setVisibility(View.GONE);
        iv_lost_not_found.setVisibility(View.VISIBLE);
        tvLossListShow.setVisibility(View.VISIBLE);
    }

}
