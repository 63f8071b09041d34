/*
 * Builds one right button as a centred TextView with its ButtonInfo's title, background, size and
 * colour; selected is a flag for callers and is not read here.
 */
package com.uzmap.pkg.uzmodules.uzGoodsList.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One right button's view: a TextView that shares the row's back view with the other buttons.
 */
public class RightBtnItem {

	public boolean selected;
	private TextView mTextView;

	public RightBtnItem(Context context, ButtonInfo info) {
		mTextView = new TextView(context);
		// Width 0 with weight 1 splits the parent's width equally among the buttons when the
		// parent is a horizontal LinearLayout.
		mTextView.setLayoutParams(new LinearLayout.LayoutParams(0,
				LinearLayout.LayoutParams.MATCH_PARENT, 1));
		mTextView.setGravity(Gravity.CENTER);
		mTextView.setText(info.title);
		mTextView.setBackgroundColor(info.bgColor);
		mTextView.setTextSize(info.titleSize);
		mTextView.setTextColor(info.titleColor);
	}

	public View getItem() {
		return mTextView;
	}

	public TextView getTextView() {
		return mTextView;
	}
}
