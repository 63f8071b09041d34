/*
 * Helpers for goods list rows: color reads a colour key with a default, parseItemInfo gathers the
 * open call's styling into one ItemInfo, createViewHolder inflates a row and keeps its views as
 * the row's tag, and addStateDrawable builds a background that changes while pressed.
 */
package com.uzmap.pkg.uzmodules.uzGoodsList.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.uzmap.pkg.uzcore.UZResourcesIDFinder;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzmodules.uzGoodsList.ListViewData;

import org.json.JSONObject;

public class Utils {

	/** Reads a #RRGGBB or #AARRGGBB colour, or the default when the key is missing. */
	public static int color(JSONObject json, String name, String def) {
		// optString gives def only when the key is missing; Color.parseColor throws
		// IllegalArgumentException on text it cannot read.
		return Color.parseColor(json.optString(name, def));
	}

	/**
	 * cellWidth comes from the caller; every other field reads a key of the open call, falling
	 * back to the default shown.
	 */
	public static ItemInfo parseItemInfo(UZModuleContext ctx, int cellWidth) {
		ItemInfo info = new ItemInfo();
		info.mCellWidth = cellWidth;
		info.interval = ctx.optInt("interval", 0);
		info.mBorderColor = color(ctx, "borderColor", "#DDDDDD");
		info.rightBgColor = color(ctx, "rightBgColor", "#EEEEEE");
		info.mCellBgColor = color(ctx, "cellBgColor", "#FFFFFF");
		info.mCellSelectColor = color(ctx, "cellSelectColor", "#DDDDDD");
		info.placeholderPath = ctx.optString("placeholderPath", null);
		info.tagBg = color(ctx, "tagBg", "#FF6600");
		info.tagColor = color(ctx, "tagColor", "#FFFFFF");
		info.tagSize = ctx.optInt("tagSize", 10);
		info.mImgWidth = ctx.optInt("imgWidth", 80);
		info.mImgHeight = ctx.optInt("imgHeight", 80);
		info.titleSize = ctx.optInt("titleSize", 16);
		info.titleColor = color(ctx, "titleColor", "#000000");
		info.subTitleSize = ctx.optInt("subTitleSize", 13);
		info.subTitleColor = color(ctx, "subTitleColor", "#666666");
		info.markSize = ctx.optInt("markSize", 13);
		info.markColor = color(ctx, "markColor", "#E4393C");
		// Becomes the back view's left margin; e.g. leftOffset 120 in a 720 wide cell leaves the
		// buttons the right 600 pixels, the distance an open row slides.
		info.leftOffset = ctx.optInt("leftOffset", 0);
		return info;
	}

	/**
	 * Inflates a row, finds its views and keeps the holder as the row's tag. The back view starts
	 * leftOffset in, so its buttons share the part that an open row shows.
	 */
	public static ViewHolder createViewHolder(View convertView, Context context, ItemInfo info,
			ListViewData item) {
		ViewHolder holder = new ViewHolder();
		// With a null parent, the layout root's layout_ attributes are not applied.
		holder.itemView = LayoutInflater.from(context).inflate(
				UZResourcesIDFinder.getResLayoutID("goods_list_item"), null);
		holder.front = find(holder.itemView, "front");
		holder.border = find(holder.itemView, "border");
		holder.bottomBorderLine = find(holder.itemView, "bottomBorderLine");
		holder.rightBackView = find(holder.itemView, "right_back");
		holder.ivImage = find(holder.itemView, "ivImage");
		holder.imageTag = find(holder.itemView, "imageTag");
		holder.tvTitle = find(holder.itemView, "tvTitle");
		holder.tv_subTitle = find(holder.itemView, "tv_subTitle");
		holder.markText = find(holder.itemView, "markText");
		holder.ivImage.getLayoutParams().width = info.mImgWidth;
		holder.ivImage.getLayoutParams().height = info.mImgHeight;
		((ViewGroup.MarginLayoutParams) holder.rightBackView.getLayoutParams()).leftMargin = info.leftOffset;
		// SwipeListView reads this tag to find each row's front view.
		holder.itemView.setTag(holder);
		return holder;
	}

	private static <T extends View> T find(View view, String name) {
		return view.findViewById(UZResourcesIDFinder.getResIdID(name));
	}

	public static Drawable addStateDrawable(int normal, int pressed) {
		StateListDrawable drawable = new StateListDrawable();
		drawable.addState(new int[] { android.R.attr.state_pressed }, new ColorDrawable(pressed));
		// The empty state set matches any state, so it must come after the pressed entry, since
		// the first match wins.
		drawable.addState(new int[0], new ColorDrawable(normal));
		return drawable;
	}
}
