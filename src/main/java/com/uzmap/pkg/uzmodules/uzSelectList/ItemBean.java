package com.uzmap.pkg.uzmodules.uzSelectList;

import org.json.JSONObject;

/**
 * One item of the list: its JSON as given, and whether it is selected.
 */
public class ItemBean {

	private JSONObject mJsonData;
	/**
	 * The selection is never written into the JSON, so getJsonData does not show it.
	 */
	private boolean mSelected;

	public ItemBean(JSONObject jsonData) {
		mJsonData = jsonData;
	}

	public String getTitle() {
		// A missing title is "", so sorting by title never sees null.
		return mJsonData.optString("title");
	}

	public String getSubTitle() {
		return mJsonData.optString("subTitle");
	}

	public boolean isSelected() {
		return mSelected;
	}

	public void setSelected(boolean selected) {
		mSelected = selected;
	}

	public JSONObject getJsonData() {
		return mJsonData;
	}
}
