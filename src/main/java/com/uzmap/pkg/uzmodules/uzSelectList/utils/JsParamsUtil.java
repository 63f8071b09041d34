/*
 * Reads id, key, value and index from a call through one shared instance; a missing id or index
 * gives 0, a missing key or value an empty string.
 */
package com.uzmap.pkg.uzmodules.uzSelectList.utils;

import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

/**
 * Reads the parameters that the select list's calls share.
 */
public class JsParamsUtil {

	private static final JsParamsUtil INSTANCE = new JsParamsUtil();

	public static JsParamsUtil getInstance() {
		return INSTANCE;
	}

	public int id(UZModuleContext moduleContext) {
		return moduleContext.optInt("id");
	}

	public String key(UZModuleContext moduleContext) {
		return moduleContext.optString("key");
	}

	public String value(UZModuleContext moduleContext) {
		return moduleContext.optString("value");
	}

	public int index(UZModuleContext moduleContext) {
		return moduleContext.optInt("index", 0);
	}
}
