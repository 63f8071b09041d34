/*
 * Opens the goods list: jsmethod_open parses each item of datas into a ListViewData, builds a
 * SwipeListView fed by a ListAdapter and puts it in the current window. The open call's context is
 * kept, and tap callbacks from the list are sent back on it; of the listener callbacks, only
 * onClickFrontView sends anything. jsmethod_remove goes to the adapter that open sets, so open
 * must come first.
 */
package com.uzmap.pkg.uzmodules.uzGoodsList;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.lidroid.xutils.BitmapUtils;
import com.uzmap.pkg.uzcore.UZResourcesIDFinder;
import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The goods list module: a list of swipeable rows in the window. The open call's context takes
 * every later image, row and right-button tap.
 */
public class UzGoodsList extends UZModule implements SwipeListViewListener {

	private ListAdapter mAdapter;
	private UZModuleContext mOpenContext;

	public UzGoodsList(Activity window) {
		super(window);
	}

	public void jsmethod_open(UZModuleContext moduleContext) {
		mOpenContext = moduleContext;
		// Width defaults to the screen width in pixels; the same w goes to the adapter and to the
		// layout params.
		int w = moduleContext.optInt("w", getContext().getResources().getDisplayMetrics().widthPixels);
		ArrayList<ListViewData> datas = new ArrayList<ListViewData>();
		JSONArray items = moduleContext.optJSONArray("datas");
		for (int i = 0; items != null && i < items.length(); i++) {
			datas.add(new ListViewData(items.optJSONObject(i)));
		}
		SwipeListView listView = new SwipeListView(getContext());
		mAdapter = new ListAdapter(getContext(), datas, w, moduleContext, listView,
				UZResourcesIDFinder.getResLayoutID("goods_list_item"), new BitmapUtils(getContext()),
				getWidgetInfo());
		listView.setDividerHeight(mAdapter.getDividerHeight());
		// The list opens a row by the front's width less this offset, so the adapter's left offset
		// sets how much of the front stays in view.
		listView.setOffsetLeft(mAdapter.getLeftOffset());
		listView.setSwipeListViewListener(this);
		listView.setAdapter(mAdapter);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(w,
				moduleContext.optInt("h", RelativeLayout.LayoutParams.MATCH_PARENT));
		// x and y become the left and top margins; the height above defaults to MATCH_PARENT.
		params.leftMargin = moduleContext.optInt("x");
		params.topMargin = moduleContext.optInt("y");
		insertViewToCurWindow(listView, params);
	}

	public void jsmethod_remove(UZModuleContext moduleContext) {
		mAdapter.remove(moduleContext);
	}

	/** The same "item" event as ListAdapter's row click. */
	@Override
	public void onClickFrontView(int position) {
		try {
			JSONObject ret = new JSONObject();
			ret.put("index", position);
			ret.put("eventType", "item");
			// E.g. a tap on row 1 sends {"index":1,"eventType":"item"} to the open call's
			// callback.
			mOpenContext.success(ret, false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onOpened(int position, boolean toRight) {
	}

	@Override
	public void onClosed(int position, boolean fromRight) {
	}

	@Override
	public void onDismiss(int[] reverseSortedPositions) {
	}

	@Override
	public void onStartOpen(int position, int action, boolean right) {
	}

	@Override
	public void onStartClose(int position, boolean right) {
	}

	@Override
	public void onClickBackView(int position) {
	}

	@Override
	public void onMove(int position, float x) {
	}

	@Override
	public int onChangeSwipeMode(int mode) {
		// Returns the mode it is given, so no change is made.
		return mode;
	}

	@Override
	public void onChoiceChanged(int position, boolean selected) {
	}

	@Override
	public void onChoiceStarted() {
	}

	@Override
	public void onChoiceEnded() {
	}

	@Override
	public void onListChanged() {
	}

	@Override
	public void onLastListItem() {
	}

	@Override
	public void onFirstListItem() {
	}
}
