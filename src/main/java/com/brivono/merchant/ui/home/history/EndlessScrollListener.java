/*
 * Abstract RecyclerView scroll listener that asks its subclass to load more rows when scrolling
 * stops near the end of a linear list.
 */
package com.brivono.merchant.ui.home.history;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    private LinearLayoutManager layoutManager;
    /**
     * How many positions before the end still count as near the end.
     */
    private int visibleThreshold;

    public EndlessScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.layoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold;
    }

    /**
     * Runs on each scroll-state change. An empty list, or one whose first row is still visible,
     * never triggers a load. Otherwise, with 20 items and a threshold of 5, a last visible
     * position of 15 gives 20 >= 20 and calls onLoadMore, while 14 gives 19 and does not.
     */
    @Override
    public void onScrollStateChanged(RecyclerView view, int newState) {
        super.onScrollStateChanged(view, newState);

        int totalItemCount = layoutManager.getItemCount();
        if (totalItemCount == 0) return;

        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        if (layoutManager.findFirstVisibleItemPosition() == 0) return;

        if (lastVisibleItem + visibleThreshold >= totalItemCount) {
            onLoadMore();
        }
    }

    public abstract void onLoadMore();
}
