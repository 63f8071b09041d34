package com.uzmap.pkg.uzmodules.uzGoodsList.utils;

/**
 * The list's styling, parsed once from the open call and shared by every row.
 */
public class ItemInfo {

	/**
	 * The open call's w.
	 */
	public int mCellWidth;
	public int interval;
	public int mBorderColor;
	public int rightBgColor;
	public int mCellBgColor;
	public int mCellSelectColor;
	public String placeholderPath;
	public int tagBg;
	public int tagColor;
	public int tagSize;
	public int mImgWidth;
	public int mImgHeight;
	public int titleSize;
	public int titleColor;
	public int subTitleSize;
	public int subTitleColor;
	public int markSize;
	public int markColor;
	/**
	 * How far in the back view starts, in pixels; it is also how much of an open row's front stays
	 * visible.
	 */
	public int leftOffset;
}
