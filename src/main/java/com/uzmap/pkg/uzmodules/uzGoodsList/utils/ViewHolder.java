package com.uzmap.pkg.uzmodules.uzGoodsList.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of one row, kept as the row's tag.
 */
public class ViewHolder {

	public View itemView;
	/**
	 * The view that slides to show rightBackView and takes taps on the row.
	 */
	public View front;
	public View border;
	public View bottomBorderLine;
	public View rightBackView;
	public ImageView ivImage;
	public TextView imageTag;
	public TextView tvTitle;
	public TextView tv_subTitle;
	public TextView markText;
}
