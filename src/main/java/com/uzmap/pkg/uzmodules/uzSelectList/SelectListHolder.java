/*
 * Keeps every open select list by id in one process-wide map, so later calls can find a list by
 * the id that open returned.
 */
package com.uzmap.pkg.uzmodules.uzSelectList;

import java.util.HashMap;
import java.util.Map;

/**
 * The open select lists, by id.
 */
public class SelectListHolder {

	private static final SelectListHolder INSTANCE = new SelectListHolder();

	private Map<Integer, SelectList> mViewMap = new HashMap<Integer, SelectList>();

	public static SelectListHolder getInstance() {
		return INSTANCE;
	}

	public Map<Integer, SelectList> getViewMap() {
		return mViewMap;
	}
}
