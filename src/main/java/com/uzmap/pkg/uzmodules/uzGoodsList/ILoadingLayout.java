package com.uzmap.pkg.uzmodules.uzGoodsList;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/**
 * Setters for the labels, image and styling of a loading layout. The pull, release, refreshing and
 * last-updated labels each hold their own text.
 */
public interface ILoadingLayout {

	/**
	 * 设置拉的label
	 * @param pullLabel
	 */
	public void setPullLabel(CharSequence pullLabel);
	/**
	 * 设置正在刷新的label
	 * @param refreshingLabel
	 */
	public void setRefreshingLabel(CharSequence refreshingLabel);

	/**
	 * 设置释放的label
	 * @param releaseLabel
	 */
	public void setReleaseLabel(CharSequence releaseLabel);

	/**
	 * 设置最后更新label
	 * @param label
	 */
	public void setLastUpdatedLabel(CharSequence label);

	/**
	 * 设置更新显示的图片
	 * @param imageDrawable
	 */
	public void setLoadingDrawable(Drawable imageDrawable);
	
	/**
	 * 设置字体的颜色
	 * @param color
	 */
	public void setTextColor(int color);
	
	/**
	 * 设置背景颜色
	 * @param resId
	 */
	public void setBackground(int resId);
	
	/**
	 * 设置字体样式
	 * @param typeface
	 */
	public void setTextTypeface(Typeface typeface);

}
