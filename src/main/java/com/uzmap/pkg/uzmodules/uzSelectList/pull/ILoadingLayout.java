/*
 * Setters that style a loading indicator: its background resource, its drawable, the texts shown
 * while pulling, releasing and refreshing, and its text color and typeface.
 */
package com.uzmap.pkg.uzmodules.uzSelectList.pull;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public interface ILoadingLayout {

	void setBackground(int resId);

	void setLoadingDrawable(Drawable loadingDrawable);

	void setReleaseLabel(CharSequence releaseLabel);

	void setPullLabel(CharSequence pullLabel);

	void setRefreshingLabel(CharSequence refreshingLabel);

	void setLastUpdatedLabel(CharSequence label);

	void setTextColor(int color);

	void setTextTypeface(Typeface typeface);

}
