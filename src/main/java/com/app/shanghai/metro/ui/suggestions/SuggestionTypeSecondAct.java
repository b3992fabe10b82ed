/*
 * Sets up a vertical, non-refreshing list of info rows under the suggestions title, with no
 * presenter and no injection. The adapter is created in initView from the infos field as it stands
 * then. initData adds nothing, so the list shows only what the adapter was built with.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.BaseInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class SuggestionTypeSecondAct extends BaseActivity {
    private BaseQuickAdapter<BaseInfo, BaseViewHolder> adapter;
    private List<BaseInfo> infos;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshLayout mPullToRefresh;
    @BindView(R.id.recycler_view_list)
    RecyclerView mRecyclerView;

    public SuggestionTypeSecondAct() {
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.common_list_activity;
    }

    @Override
    public void initInjector() {
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.str_suggestions));
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Pull-to-refresh and load-more are both off, so the list never asks for more data.
        this.mPullToRefresh.setCanRefresh(false);
        this.mPullToRefresh.setCanLoadMore(false);
        // Rows reuse the kind-list row layout.
        this.adapter = new SuggestionTypeSecondAdapter(this, R.layout.item_complaint_type, this.infos);
        this.adapter.openLoadAnimation(3);
        // The default LinearLayoutManager lays rows out vertically.
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public void initData() {
    }
}
