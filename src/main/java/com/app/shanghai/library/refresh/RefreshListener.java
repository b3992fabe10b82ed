/*
 * Callbacks a PullToRefreshLayout makes when a refresh or load-more starts.
 */
package com.app.shanghai.library.refresh;

/**
 * Told by {@link PullToRefreshLayout} when the user pulls down to refresh or up to load more.
 * The listener ends each with finishRefresh / finishLoadMore.
 */
public interface RefreshListener {

    void onRefresh();

    void onLoadMore();
}
