package com.uzmap.pkg.uzmodules.uzSelectList;

import android.content.Context;
import android.view.View;

import com.uzmap.pkg.uzmodules.uzSelectList.pull.PullToRefreshListView;

import java.util.List;

/**
 * One open select list: its view, which holds the list of items, and a tap on a row toggles that
 * item's selection.
 */
public class SelectList {

	private PullToRefreshListView mPullToRefreshListView;

	public SelectList(Context context, List<ItemBean> contents) {
		mPullToRefreshListView = new PullToRefreshListView(context);
		final ListAdapter adapter = new ListAdapter(context, contents);
		mPullToRefreshListView.getRefreshableView().setAdapter(adapter);
		mPullToRefreshListView.getRefreshableView().setOnItemClickListener((parent, view, position, id) -> {
			// The list has no header rows, so position indexes the sorted contents directly.
			ItemBean item = adapter.getContents().get(position);
			item.setSelected(!item.isSelected());
			// Redraws the rows so the background follows the new selection.
			adapter.notifyDataSetChanged();
		});
	}

	public PullToRefreshListView getPullToRefreshListView() {
		return mPullToRefreshListView;
	}

	/** The view shown in the window. */
	public View getSelectListView() {
		return mPullToRefreshListView;
	}
}
