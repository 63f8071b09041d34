/*
 * Exposes the select list to scripts: jsmethod_open builds an ItemBean for each entry of contents,
 * wraps them in a SelectList, stores it in SelectListHolder under a new id, places its view in the
 * window and returns that id. Each other method hands its call context to MethodSelected or
 * MethodSimpleOpt, and scripts pass the id from open with it.
 */
package com.uzmap.pkg.uzmodules.uzSelectList;

import android.app.Activity;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzcore.uzmodule.UZModule;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzmodules.uzSelectList.method.MethodSelected;
import com.uzmap.pkg.uzmodules.uzSelectList.method.MethodSimpleOpt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The select list module: opens lists in the window, each under a new id that its later calls
 * name.
 */
public class UzSelectList extends UZModule {

	/**
	 * Static, so ids keep counting across module instances; the first list opened gets 1.
	 */
	private static int sLastId;

	public UzSelectList(Activity window) {
		super(window);
	}

	public void jsmethod_open(UZModuleContext moduleContext) {
		List<ItemBean> contents = new ArrayList<ItemBean>();
		JSONArray items = moduleContext.optJSONArray("contents");
		for (int i = 0; items != null && i < items.length(); i++) {
			contents.add(new ItemBean(items.optJSONObject(i)));
		}
		SelectList selectList = new SelectList(getContext(), contents);
		// The same id is stored and returned, one above the last one given.
		int id = ++sLastId;
		SelectListHolder.getInstance().getViewMap().put(id, selectList);
		// Width and height default to MATCH_PARENT; x and y become the left and top margins.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				moduleContext.optInt("w", RelativeLayout.LayoutParams.MATCH_PARENT),
				moduleContext.optInt("h", RelativeLayout.LayoutParams.MATCH_PARENT));
		params.leftMargin = moduleContext.optInt("x");
		params.topMargin = moduleContext.optInt("y");
		insertViewToCurWindow(selectList.getSelectListView(), params);
		try {
			JSONObject ret = new JSONObject();
			ret.put("id", id);
			// E.g. {"id":1} for the first list opened.
			moduleContext.success(ret, false);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public void jsmethod_setSelected(UZModuleContext moduleContext) {
		// Each call builds a new helper around its own context.
		new MethodSelected(moduleContext).setSelected();
	}

	public void jsmethod_getSelected(UZModuleContext moduleContext) {
		new MethodSelected(moduleContext).getSelected();
	}

	public void jsmethod_getIndex(UZModuleContext moduleContext) {
		new MethodSelected(moduleContext).getIndex();
	}

	public void jsmethod_getData(UZModuleContext moduleContext) {
		new MethodSelected(moduleContext).getData();
	}

	public void jsmethod_getSortedData(UZModuleContext moduleContext) {
		new MethodSelected(moduleContext).sortedCallBack();
	}

	public void jsmethod_hide(UZModuleContext moduleContext) {
		new MethodSimpleOpt(moduleContext, this).hide();
	}

	public void jsmethod_show(UZModuleContext moduleContext) {
		new MethodSimpleOpt(moduleContext, this).show();
	}

	public void jsmethod_close(UZModuleContext moduleContext) {
		new MethodSimpleOpt(moduleContext, this).close();
	}
}
