/*
 * Robolectric tests of the select list: before each test, three items out of title order are
 * opened in a fresh Activity, the returned id is kept, and the view and its list are fetched from
 * SelectListHolder. call adds that id to each method's parameters and joins its callbacks, so
 * tests compare plain text.
 */
package com.uzmap.pkg.uzmodules.uzSelectList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ListView;

import com.uzmap.pkg.uzmodules.HostExample;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UzSelectListTest {

	private UzSelectList module;
	private int id;
	private View view;
	private ListView list;

	@Before
	public void open() throws Exception {
		module = new UzSelectList(Robolectric.setupActivity(Activity.class));
		List<String> events = new ArrayList<String>();
		HostExample.call(module, "open", "{contents: [{title: 'Pear', subTitle: 'green'},"
				+ "{title: 'Apple', subTitle: 'red'}, {title: 'Orange', subTitle: 'orange'}]}",
				r -> events.add(r.toString()));
		id = new JSONObject(events.get(0)).getInt("id");
		SelectList selectList = SelectListHolder.getInstance().getViewMap().get(id);
		view = selectList.getSelectListView();
		list = selectList.getPullToRefreshListView().getRefreshableView();
	}

	/** Calls the method on the open list and gives its callbacks. */
	private String call(String method, String params) throws Exception {
		List<String> events = new ArrayList<String>();
		// params is empty or starts with a comma, so it extends the id into one object, e.g. {id:
		// N, index: 2}.
		HostExample.call(module, method, "{id: " + id + params + "}", r -> events.add(r.toString()));
		return String.join("\n", events);
	}

	private int background(int position) {
		// ListAdapter sets a plain colour, so the row background is a ColorDrawable.
		return ((ColorDrawable) list.getChildAt(position).getBackground()).getColor();
	}

	@Test
	public void openShowsSortedRowsAndTapTogglesSelection() throws Exception {
		// Sorted by title: Apple, Orange, Pear.
		assertEquals("Apple red\nOrange orange\nPear green\n", HostExample.rows(view));
		int normal = background(1);
		// Position 1 is Orange once sorted; the second tap below clears it.
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals("{\"contents\":[{\"title\":\"Orange\",\"subTitle\":\"orange\"}]}", call("getSelected", ""));
		assertFalse(normal == background(1));
		list.performItemClick(list.getChildAt(1), 1, 1);
		assertEquals("{\"contents\":[]}", call("getSelected", ""));
	}

	@Test
	public void setSelectedDefaultsToFirstItemAndTrue() throws Exception {
		// Default index 0 and selected true mark Apple; index 2 marks Pear; selected false unmarks
		// Apple again; index 3 is past the end and leaves the rows as they were, so rows 0 and 1
		// match and row 2 differs.
		call("setSelected", "");
		call("setSelected", ", index: 2");
		call("setSelected", ", selected: false");
		call("setSelected", ", index: 3");
		assertEquals(background(1), background(0));
		assertFalse(background(1) == background(2));
	}

	@Test
	public void getIndexMatchesTitleOrSubTitle() throws Exception {
		// Orange sits at sorted index 1; a value that matches no item gives -1.
		assertEquals("{\"index\":1}", call("getIndex", ", key: 'subTitle', value: 'orange'"));
		assertEquals("{\"index\":2}", call("getIndex", ", key: 'title', value: 'Pear'"));
		assertEquals("{\"index\":-1}", call("getIndex", ", key: 'title', value: 'Kiwi'"));
	}

	@Test
	public void getDataSendsItemInRangeOnly() throws Exception {
		assertEquals("{\"content\":{\"title\":\"Apple\",\"subTitle\":\"red\"}}", call("getData", ""));
		// An index past the end sends no callback, so the joined text is empty.
		assertEquals("", call("getData", ", index: 3"));
	}

	@Test
	public void getSortedDataSendsEveryItemInListOrder() throws Exception {
		assertEquals("{\"contents\":[{\"title\":\"Apple\",\"subTitle\":\"red\"},{\"title\":\"Orange\",\"subTitle\":"
				+ "\"orange\"},{\"title\":\"Pear\",\"subTitle\":\"green\"}]}", call("getSortedData", ""));
	}

	@Test
	public void hideAndShow() throws Exception {
		call("hide", "");
		assertEquals(View.GONE, view.getVisibility());
		call("show", "");
		assertEquals(View.VISIBLE, view.getVisibility());
	}

	@Test
	public void closeRemovesListOnce() throws Exception {
		call("close", "");
		// close detaches the view and drops the id from the holder's map; the second close on that
		// id still returns without error.
		assertNull(view.getParent());
		assertNull(SelectListHolder.getInstance().getViewMap().get(id));
		call("close", "");
	}
}
