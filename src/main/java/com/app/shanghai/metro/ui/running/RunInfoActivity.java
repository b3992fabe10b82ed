/*
 * Shows a pull-to-refresh list of notices. initView wires the refresh listener and the adapter,
 * and initData starts an automatic refresh. The listener then asks the presenter to load notices,
 * and the presenter's callback answers through showNotices or showToast2, both of which end the
 * refresh animation. The notices field is shared with the adapter and the item click handler,
 * which read rows from it by position.
 */
package com.app.shanghai.metro.ui.running;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.Notice;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class RunInfoActivity extends BaseActivity implements RunInfoContract.RunInfoView {

    @Inject RunInfoPresenterImpl presenter;

    @BindView(R.id.pull_to_refresh) PullToRefreshLayout mPullToRefresh;
    @BindView(R.id.rv) RecyclerView mRecyclerView;
    @BindView(R.id.tv_head_name) TextView mTvHeadName;

    private BaseQuickAdapter adapter;

    /**
     * Replaced, not filled in place, by showNotices, and null until the first successful load.
     */
    ArrayList<Notice> notices;

    public RunInfoActivity() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_runinfo;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.empty_string));
    }

    @Override
    public BasePresenter setPresenter() {
        // presenter must already be injected here, or this call throws a NullPointerException.
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        mPullToRefresh.setRefreshListener(new RunInfoRefreshListener(this));

        adapter = new NoticeAdapter(this, R.layout.item_run_notice, notices);
        // Looks the clicked notice up in the notices field, so a click maps to the right notice
        // only after showNotices has set it to the list being shown.
        adapter.setOnItemClickListener((adapter, view, position)-> {
            Navigator.openNotice(this, notices.get(position));
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Starting the refresh triggers the listener, which loads the notices
        mPullToRefresh.autoRefresh();
    }

    @Override
    public void showToast2(String msg) {
        // The refresh is finished on errors as well, so the spinner does not keep running after a
        // failed load.
        mPullToRefresh.finishRefresh();
        showToast(msg);
    }

    @Override
    public void showNotices(ArrayList<Notice> list) {
        mPullToRefresh.finishRefresh();
        notices = list;
        adapter.setNewData(notices);
    }
}
