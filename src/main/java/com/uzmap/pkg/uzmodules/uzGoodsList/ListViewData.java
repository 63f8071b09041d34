/*
 * Turns one JSON item of the goods list into the fields a row needs: tag, mark, right buttons, the
 * set-top flag and its two colours. Image path, title and subtitle are read from the kept JSON on
 * each call.
 */
package com.uzmap.pkg.uzmodules.uzGoodsList;

import com.uzmap.pkg.uzmodules.uzGoodsList.utils.ButtonInfo;
import com.uzmap.pkg.uzmodules.uzGoodsList.utils.Utils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One row's data, parsed from its JSON item, which is kept whole as data.
 */
public class ListViewData {

	public String tag;
	public String mark;
	public JSONObject data;
	public ArrayList<ButtonInfo> rightBtns = new ArrayList<ButtonInfo>();
	public boolean isSetTop;
	public int topNormalBg;
	public int topSelectedBg;

	public ListViewData(JSONObject json) {
		data = json;
		tag = json.optString("tag");
		mark = json.optString("mark");
		JSONArray btns = json.optJSONArray("rightBtns");
		// A missing rightBtns key leaves the list empty.
		for (int i = 0; btns != null && i < btns.length(); i++) {
			rightBtns.add(new ButtonInfo(btns.optJSONObject(i)));
		}
		isSetTop = json.optBoolean("isSetTop");
		topNormalBg = Utils.color(json, "topNormalBg", "#FFF8E1");
		topSelectedBg = Utils.color(json, "topSelectedBg", "#FFE082");
	}

	public String getImagePath() {
		// Gives null, not an empty string, when imagePath is missing.
		return data.optString("imagePath", null);
	}

	public String getTitle() {
		return data.optString("title");
	}

	public String getSubTitle() {
		return data.optString("subTitle");
	}
}
