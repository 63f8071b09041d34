/*
 * A FrameLayout that creates one SwipeListView when constructed and adds it as a child;
 * getRefreshableView returns that list, which takes the adapter and item clicks.
 */
package com.uzmap.pkg.uzmodules.uzSelectList.pull;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The view that holds the select list's SwipeListView.
 */
public class PullToRefreshListView extends FrameLayout {

	private SwipeListView mRefreshableView;

	public PullToRefreshListView(Context context) {
		super(context);
		mRefreshableView = new SwipeListView(context);
		addView(mRefreshableView);
	}

	public SwipeListView getRefreshableView() {
		return mRefreshableView;
	}
}
