/*
 * Adapter for the select list: the constructor sorts the given list by title in place, so every
 * position, in the view and in getContents, refers to the sorted order. getView fills a new or
 * recycled row from the item at that position.
 */
package com.uzmap.pkg.uzmodules.uzSelectList;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.uzmap.pkg.uzcore.UZResourcesIDFinder;

import java.util.Comparator;
import java.util.List;

/**
 * The rows of the select list, sorted by title; a selected row has its own background.
 */
public class ListAdapter extends ArrayAdapter<ItemBean> {

	private static final int NORMAL_BG = Color.WHITE;
	private static final int SELECTED_BG = Color.parseColor("#BBDEFB");

	private List<ItemBean> mContents;

	public ListAdapter(Context context, List<ItemBean> contents) {
		super(context, 0, contents);
		// E.g. Pear, Apple, Orange become Apple, Orange, Pear; equal titles keep their input
		// order, as List.sort is stable.
		contents.sort(Comparator.comparing(ItemBean::getTitle));
		mContents = contents;
	}

	/** The items in display order. */
	public List<ItemBean> getContents() {
		return mContents;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = LayoutInflater.from(getContext()).inflate(
					UZResourcesIDFinder.getResLayoutID("select_list_item"), parent, false);
		}
		ItemBean item = mContents.get(position);
		((TextView) convertView.findViewById(UZResourcesIDFinder.getResIdID("title")))
				.setText(item.getTitle());
		((TextView) convertView.findViewById(UZResourcesIDFinder.getResIdID("subTitle")))
				.setText(item.getSubTitle());
		// Set on every call, so a recycled row never keeps another item's colour.
		convertView.setBackgroundColor(item.isSelected() ? SELECTED_BG : NORMAL_BG);
		return convertView;
	}
}
