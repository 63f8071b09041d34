/*
 * Robolectric tests of the goods list: before each test, a fresh Activity opens two items through
 * HostExample.call, and every callback is kept as a string in events. Row 0 has tag, mark,
 * subtitle and two right buttons; row 1 has only a title and is set on top. The tests check texts,
 * colours, tap events, swipes and remove.
 */
package com.uzmap.pkg.uzmodules.uzGoodsList;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.uzmap.pkg.uzmodules.HostExample;
import com.uzmap.pkg.uzmodules.uzGoodsList.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UzGoodsListTest {

	private final List<String> events = new ArrayList<String>();
	private UzGoodsList module;
	private ListView list;

	@Before
	public void open() throws Exception {
		Activity window = Robolectric.setupActivity(Activity.class);
		module = new UzGoodsList(window);
		// w 720 less leftOffset 120 makes an open row slide 600 pixels.
		HostExample.call(module, "open", "{w: 720, leftOffset: 120, titleColor: '#112233', datas: ["
				+ "{title: 'Tea', subTitle: 'tin', mark: '$12', tag: 'New', rightBtns: [{title: 'Top'}, {title: 'Delete'}]},"
				+ "{title: 'Honey', isSetTop: true, topNormalBg: '#FFF8E1'}]}", r -> events.add(r.toString()));
		list = (ListView) ((ViewGroup) window.findViewById(android.R.id.content)).getChildAt(0);
	}

	private ViewHolder row(int position) {
		return (ViewHolder) list.getChildAt(position).getTag();
	}

	private static int background(ViewHolder holder) {
		// getCurrent picks the drawable for the front's present state, so an unpressed row gives
		// its normal colour.
		return ((ColorDrawable) holder.front.getBackground().getCurrent()).getColor();
	}

	@Test
	public void openShowsOneStyledRowPerItem() {
		// Texts come in view order, so the right buttons' titles come before the front's.
		assertEquals("Delete Top New Tea tin $12\nHoney\n", HostExample.rows(list));
		assertEquals(Color.parseColor("#112233"), row(0).tvTitle.getCurrentTextColor());
		assertEquals(Color.WHITE, background(row(0)));
		// Row 1 is set on top, so its front takes topNormalBg.
		assertEquals(Color.parseColor("#FFF8E1"), background(row(1)));
	}

	@Test
	public void imageTapSendsAvatarEvent() throws Exception {
		row(0).ivImage.performClick();
		JSONObject event = new JSONObject(events.get(0));
		assertEquals("avatar", event.getString("eventType"));
		assertEquals(0, event.getInt("index"));
		assertEquals("Tea", event.getJSONObject("data").getString("title"));
	}

	@Test
	public void rowTapSendsItemEvent() {
		row(1).front.performClick();
		assertEquals("[{\"index\":1,\"eventType\":\"item\"}]", events.toString());
	}

	private void drag(float fromX, float toX) {
		// Half the first row's height, so every event lands on row 0.
		float y = list.getChildAt(0).getHeight() / 2f;
		list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, y, 0));
		// This 50 pixel move left, with no vertical change, is where the list takes over the
		// gesture; later moves set the front's offset.
		list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, fromX - 50, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, toX, y, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(0, 30, MotionEvent.ACTION_UP, toX, y, 0));
	}

	@Test
	public void swipeOpensRowAndButtonTapSendsItsDataIndex() throws Exception {
		drag(600, 200);
		// The front stood at 0 + 200 - 600 = -400 when let go; that passes half of 600, so it
		// snaps open to -600. onOpened sends nothing, hence no events.
		assertEquals(-600, row(0).front.getTranslationX(), 0);
		assertEquals(0, events.size());
		((ViewGroup) row(0).rightBackView).getChildAt(0).performClick();
		JSONObject event = new JSONObject(events.get(0));
		assertEquals("rightBtn", event.getString("eventType"));
		assertEquals(0, event.getInt("index"));
		assertEquals("{\"index\":1,\"selected\":true}", event.getJSONObject("rightBtn").toString());
	}

	@Test
	public void dragBackPastHalfWayCloses() {
		drag(600, 200);
		// Starts from -600 and ends at -600 + 600 - 200 = -200, under half of 600, so the row
		// closes.
		drag(200, 600);
		assertEquals(0, row(0).front.getTranslationX(), 0);
		assertEquals(0, events.size());
	}

	@Test
	public void removeDropsRowInRangeOnly() throws Exception {
		// Index 5 is past both rows, so nothing is removed.
		HostExample.call(module, "remove", "{index: 5}", r -> events.add(r.toString()));
		assertEquals(2, list.getChildCount());
		HostExample.call(module, "remove", "{index: 0}", r -> events.add(r.toString()));
		assertEquals("Honey\n", HostExample.rows(list));
		assertEquals(0, events.size());
	}
}
