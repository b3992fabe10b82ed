/*
 * Shows the service notices for one metro line in a list backed by NoticeAdapter. The BaseActivity
 * hooks inject the presenter, attach this activity as its view and build the list. initData then
 * reads the line code through Navigator and asks the presenter to load notices. Results arrive
 * through showNotices or showToast2, and both end the refresh state.
 */
package com.app.shanghai.metro.ui.rundetails;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.output.Notice;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

public class RunningDetailsActivity extends BaseActivity implements RunningDetailsContract.NoticeView {
    @BindView(R.id.tv_head_name)
    TextView mTvHeadName;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshLayout mPullToRefresh;

    /**
     * Set by RunningDetailsActivity_MembersInjector and null until initInjector runs, so
     * setPresenter and initData must come after it.
     */
    NoticePresenterImpl presenter;

    /**
     * Starts as an empty list handed to the adapter; showNotices replaces this reference with the
     * list from the reply.
     */
    private ArrayList<Notice> notices = new ArrayList<>();
    private BaseQuickAdapter adapter;

    public RunningDetailsActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_running_details;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.subview_go_detail));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        // Pull-to-refresh is turned off, so the only load started here is the one from initData.
        mPullToRefresh.setCanRefresh(false);
        adapter = new NoticeAdapter(this, R.layout.item_notice, notices);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_BOTTOM);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        String lineCode = Navigator.getLineCode(this);
        presenter.loadNotices(lineCode);
    }

    @Override
    public void showNotices(ArrayList<Notice> notices) {
        mPullToRefresh.finishRefresh();
        this.notices = notices;
        adapter.setNewData(this.notices);
    }

    @Override
    public void showToast2(String msg) {
        mPullToRefresh.finishRefresh();
        showToast(msg);
    }
}
