package com.uzmap.pkg.uzmodules.uzGoodsList.utils;

import org.json.JSONObject;

/**
 * One right button, parsed from its JSON: title, background colour, title size and colour.
 */
public class ButtonInfo {

	public String title;
	public int bgColor;
	public int titleSize;
	public int titleColor;

	public ButtonInfo(JSONObject json) {
		title = json.optString("title");
		bgColor = Utils.color(json, "bgColor", "#FF3B30");
		// TextView.setTextSize reads this as sp, so the default of 14 is 14sp.
		titleSize = json.optInt("titleSize", 14);
		titleColor = Utils.color(json, "titleColor", "#FFFFFF");
	}
}
