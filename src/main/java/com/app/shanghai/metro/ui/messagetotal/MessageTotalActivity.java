package com.app.shanghai.metro.ui.messagetotal;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.UnreadSortCountModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Collections;
import java.util.List;

public class MessageTotalActivity extends BaseActivity implements MessageTotalContract.MessageTotalView {
    private BaseQuickAdapter<UnreadSortCountModel, BaseViewHolder> adapter;
    @BindView(604963209)
    RecyclerView recyMessageTotal;
    @BindView(604962992)
    PullToRefreshLayout pullToRefresh;

    public MessageTotalPresenter presenter;

    public MessageTotalActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public int getContentLayout() {
        return 604242009;
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(604570137));
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public BasePresenter setPresenter() {
        this.presenter.attachView(this);
        return this.presenter;
    }

    @Override
    public void initView() {
        this.adapter = new UnreadSortAdapter(this, 604242201);
        this.recyMessageTotal.setLayoutManager(new LinearLayoutManager(this));
        this.recyMessageTotal.setAdapter(this.adapter);
        this.adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    @Override
    public void initData() {
        this.pullToRefresh.autoRefresh();
        this.pullToRefresh.setCanLoadMore(true);
        this.pullToRefresh.setRefreshListener(new MessageRefreshListener(this));
    }

    @Override
    public void showToast2(String msg) {
        showMsg(msg);
        this.pullToRefresh.finishRefresh();
    }

    @Override
    public void showUnreadList(List<UnreadSortCountModel> modelList) {
        Collections.sort(modelList);
        this.adapter.setNewData(modelList);
        this.pullToRefresh.finishRefresh();
    }
}
