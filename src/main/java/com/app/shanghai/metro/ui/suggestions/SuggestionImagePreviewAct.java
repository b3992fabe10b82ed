/*
 * Shows a horizontal, non-refreshing strip of images whose URLs arrive in the launch bundle under
 * imageUrlList. initView builds the adapter on an empty list, and initData then swaps in the
 * passed list. initView must therefore run first, or the adapter is still null.
 */
package com.app.shanghai.metro.ui.suggestions;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.BindView;

import com.alipay.android.hackbyte.ClassVerifier;
import com.app.shanghai.library.refresh.PullToRefreshLayout;
import com.app.shanghai.metro.Navigator;
import com.app.shanghai.metro.R;
import com.app.shanghai.metro.base.BaseActivity;
import com.app.shanghai.metro.base.BasePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SuggestionImagePreviewAct extends BaseActivity {
    private BaseQuickAdapter<String, BaseViewHolder> adapter;
    List<String> imageUrls;
    @BindView(R.id.pull_to_refresh)
    PullToRefreshLayout mPullToRefresh;
    @BindView(R.id.recycler_view_list)
    RecyclerView mRecyclerView;

    public SuggestionImagePreviewAct() {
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
        setActivityTitle("");
    }

    @Override
    public BasePresenter setPresenter() {
        return null;
    }

    @Override
    public void initView() {
        this.imageUrls = new ArrayList<>();
        // Both pull gestures are switched off; the layout serves only as a list holder.
        this.mPullToRefresh.setCanRefresh(false);
        this.mPullToRefresh.setCanLoadMore(false);
        this.adapter = new SuggestionImagePreviewAdapter(this, R.layout.item_suggest_image, this.imageUrls);
        this.adapter.openLoadAnimation(3);
        // Orientation 0 is horizontal in LinearLayoutManager, so the images scroll sideways, not
        // reversed.
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this, 0, false));
        this.mRecyclerView.setAdapter(this.adapter);
    }

    @Override
    public void initData() {
        // The field is reassigned to the bundle's list and the adapter receives that same list;
        // the earlier empty list is dropped.
        this.imageUrls = ((Bundle) Navigator.getBundle(this)).getStringArrayList("imageUrlList");
        this.adapter.setNewData(this.imageUrls);
    }
}
