/*
 * Sets the Chinese pull, refreshing and release labels on the loading indicators of a
 * pull-to-refresh list, scroll or grid view. The three methods do the same thing and differ only
 * in the view type they accept. Each gets a proxy for the start (pull-down) layouts and then one
 * for the end (pull-up) layouts, and sets three labels on each.
 */
package com.torrenor.kc.util;

import com.handmark.pulltorefresh.library.ILoadingLayout;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

public class PullToRefreshUtil {

	public static void initIndicator(PullToRefreshListView mPullToRefreshListView) {
		// The arguments (true, false) select only the start layouts, so these labels leave the
		// footer unchanged.
		ILoadingLayout startLabels1 = mPullToRefreshListView.getLoadingLayoutProxy(true, false);
		startLabels1.setPullLabel("下拉重新加载");
		startLabels1.setRefreshingLabel("正在加载");
		startLabels1.setReleaseLabel("松开加载");

		// The arguments (false, true) select only the end layouts; the refreshing text here ends
		// in an ellipsis, which the header's does not.
		ILoadingLayout endLabels1 = mPullToRefreshListView.getLoadingLayoutProxy(false, true);
		endLabels1.setPullLabel("上拉加载更多");
		endLabels1.setRefreshingLabel("正在加载...");
		endLabels1.setReleaseLabel("松开加载");
	}
	
	/**
	 * Sets the same labels as initIndicator, for a scroll view.
	 */
	public static void initIndicator_scrollview(PullToRefreshScrollView mPullToRefreshListView) {
		ILoadingLayout startLabels1 = mPullToRefreshListView.getLoadingLayoutProxy(true, false);
		startLabels1.setPullLabel("下拉重新加载");
		startLabels1.setRefreshingLabel("正在加载");
		startLabels1.setReleaseLabel("松开加载");

		ILoadingLayout endLabels1 = mPullToRefreshListView.getLoadingLayoutProxy(false, true);
		endLabels1.setPullLabel("上拉加载更多");
		endLabels1.setRefreshingLabel("正在加载...");
		endLabels1.setReleaseLabel("松开加载");
	}
	
	/**
	 * Sets the same labels as initIndicator, for a grid view.
	 */
	public static void initIndicator_gridview(PullToRefreshGridView mPullToRefreshListView) {
		ILoadingLayout startLabels1 = mPullToRefreshListView.getLoadingLayoutProxy(true, false);
		startLabels1.setPullLabel("下拉重新加载");
		startLabels1.setRefreshingLabel("正在加载");
		startLabels1.setReleaseLabel("松开加载");

		ILoadingLayout endLabels1 = mPullToRefreshListView.getLoadingLayoutProxy(false, true);
		endLabels1.setPullLabel("上拉加载更多");
		endLabels1.setRefreshingLabel("正在加载...");
		endLabels1.setReleaseLabel("松开加载");
	}
}
