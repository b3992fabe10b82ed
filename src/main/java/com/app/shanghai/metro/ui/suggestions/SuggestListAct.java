/*
 * Shows a paged list of suggestions with pull-to-refresh and load-more. initData starts loading
 * through the refresh layout, and showSuggestions receives each page. When page is 1,
 * showSuggestions replaces the list; when page is larger, it appends to it. It then gives the
 * adapter the same list object. An empty result or an error stops both indicators and shows an
 * empty view, and a login-success event reloads the current page.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.Payloads;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.app.shanghai.metro.output.SuggestionListModel;
import com.app.shanghai.metro.output.SuggestionListRes;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SuggestListAct extends BaseActivity implements SuggestionListContract.SuggestListView {
    @BindView(604962993)
    RecyclerView mRecyclerView;
    @BindView(604962992)
    PullToRefreshLayout mPullToRefresh;
    /**
     * Injected through initInjector, and it must be set before setPresenter calls attachView on
     * it.
     */
    SuggestListPresenterImpl presenter;

    private BaseQuickAdapter<SuggestionListModel, BaseViewHolder> adapter;
    /**
     * The adapter is built over this same list, and the list is changed in place.
     */
    List<SuggestionListModel> suggestions = new ArrayList<>();

    /**
     * showSuggestions treats page 1 as a fresh load and any larger value as an appended page;
     * nothing in this class changes page.
     */
    int page = 1;
    /**
     * Copied from each non-empty response.
     */
    int totalPage = 0;

    public SuggestListAct() {
        // Never true; only keeps a reference to ClassVerifier
        if (Boolean.FALSE) {
            Log.v("hackbyte ", ClassVerifier.class.toString());
        }
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_suggestion_list;
    }

    @Override
    public void initInjector() {
        getDataServiceComponent().inject(this);
    }

    @Override
    public void setActionBar() {
        setActivityTitle(getString(R.string.app_suggestions));
    }

    @Override
    public BasePresenter setPresenter() {
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void initView() {
        mPullToRefresh.setCanRefresh(true);
        mPullToRefresh.setCanLoadMore(true);
        adapter = new SuggestListAdapter(this,R.layout.suggest_list_item, suggestions);
        adapter.openLoadAnimation(3);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(SuggestListItemClickListener.create(this));

        mPullToRefresh.setRefreshListener(new SuggestListRefreshListener(this));
    }

    /**
     * position indexes suggestions directly, which matches the adapter because both use the same
     * list.
     */
    void onItemClick(final BaseQuickAdapter adapter, View view, final int position) {
        Navigator.toSuggestionDetail(this,suggestions.get(position));
    }

    @Override
    public void initData() {
        // The first load goes through the refresh layout rather than through a direct presenter
        // call.
        mPullToRefresh.autoRefresh();
    }

    @Override
    public void showSuggestions(SuggestionListRes suggestionRes) {
        // A null or empty suggestion list is treated as having no data.
        if (suggestionRes.suggestionList != null && suggestionRes.suggestionList.size() > 0) {
            totalPage = suggestionRes.totalPage;
            // For page 2, the response is appended to the existing items and load-more ends. For
            // page 1, the list is cleared and refilled, and refresh ends.
            if (page > 1) {
                mPullToRefresh.finishLoadMore();
                suggestions.addAll(suggestionRes.suggestionList);
            } else {
                mPullToRefresh.finishRefresh();
                if (suggestions != null) {
                    suggestions.clear();
                }
                suggestions.addAll(suggestionRes.suggestionList);
            }
            // Hands the adapter the same list object it was built with.
            adapter.setNewData(suggestions);
        } else {
            // Both indicators are stopped because either one may be running; the empty view
            // appears even after a later page comes back empty.
            mPullToRefresh.finishRefresh();
            mPullToRefresh.finishLoadMore();
            mPullToRefresh.setEmptyView(createEmptyView());
        }
    }

    @Override
    public void showToast2(String msg) {
        // On error, both indicators are stopped, the same as for an empty result.
        mPullToRefresh.finishRefresh();
        mPullToRefresh.finishLoadMore();
        showToast(msg);
        mPullToRefresh.setEmptyView(createEmptyView());
    }

    /**
     * EventBus calls this on the main thread; it reloads the current page only when the flag is
     * active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(Payloads.ActiveFlag activeFlag) {
        if (activeFlag.active) {
            presenter.loadPage(page);
        }
    }

    private View createEmptyView() {
        // Inflated without a parent, so the root's layout params from XML are not applied.
        View view = getLayoutInflater().inflate(R.layout.empty_view_suggestion, null);
        // The empty view brings its own back button, which is wired to a listener created with
        // this activity.
        view.findViewById(R.id.btn_head_back).setOnClickListener(SuggestListClickListener.create(this));
        ImageView iv_empty = (ImageView) view.findViewById(R.id.iv_empty);
        TextView tv_msg = (TextView) view.findViewById(R.id.tv_msg);
        tv_msg.setText(getString(R.string.suggestion_empty));
        iv_empty.setImageResource(R.drawable.ic_empty_order);

        return view;
    }

    void onClick(View view) {
        finish();
    }
}
