/*
 * Turns a list of ListViewData rows into swipeable list cells, styled by one ItemInfo that the
 * constructor parses from the module context. getView reuses or builds a ViewHolder, sets every
 * color, text and image, and rebuilds the strip of right-side buttons. Taps on the image, on the
 * row (only in swipe mode 0) and on each right button are sent to the module context as JSON
 * through success. remove deletes a row by index and refreshes the list.
 */
package com.uzmap.pkg.uzmodules.uzGoodsList;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.lidroid.xutils.BitmapUtils;
import com.uzmap.pkg.uzcore.UZResourcesIDFinder;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;
import com.uzmap.pkg.uzkit.data.UZWidgetInfo;
import com.uzmap.pkg.uzmodules.uzGoodsList.utils.ButtonInfo;
import com.uzmap.pkg.uzmodules.uzGoodsList.utils.ItemInfo;
import com.uzmap.pkg.uzmodules.uzGoodsList.utils.RightBtnItem;
import com.uzmap.pkg.uzmodules.uzGoodsList.utils.Utils;
import com.uzmap.pkg.uzmodules.uzGoodsList.utils.ViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListAdapter extends ArrayAdapter {

	public static final int DEFAULT_MARGIN = 20;

	private Context mContext;
	private List<ListViewData> mData;
	
	private int mCellWidth;
	private ItemInfo mInfo;
	private UZWidgetInfo mWidgetInfo;
	/**
	 * Spacing between rows, copied from the parsed item info and returned by getDividerHeight.
	 */
	public int interval;
	
	private UZModuleContext mModuleContext;
	

	private BitmapUtils mBitmapUtils;

	public ListAdapter(Context context, List<ListViewData> data,
			int cellWidth, UZModuleContext moduleContext, SwipeListView listView,
			int res,BitmapUtils bitmapUtils,UZWidgetInfo winfo) {
		super(context, res, 0, data);
		this.mContext = context;
		this.mData = data;
		
		this.mCellWidth = cellWidth;
		this.mModuleContext = moduleContext;
		
		this.mWidgetInfo = winfo;
		
		this.mBitmapUtils = bitmapUtils;
		
		// Parsed once and shared by every row that getView binds; the cell width is then written
		// over with the constructor argument, whatever the parser set.
		this.mInfo = Utils.parseItemInfo(mModuleContext, this.mCellWidth);
		mInfo.mCellWidth = cellWidth;
		interval = mInfo.interval;
	}
	
	
	public int getDividerHeight(){
		return interval;
	}
	
	

	@Override
	public int getCount() {
		return mData.size();
	}

	@Override
	public ListViewData getItem(int position) {
		return mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ListViewData item = getItem(position);
		
		ViewHolder holder;
		
		// A new holder is built only when there is no recycled view; otherwise the recycled view
		// is expected to carry its ViewHolder as its tag.
		if (null == convertView) {
			holder = Utils.createViewHolder(convertView,mContext,mInfo,item);
			
			convertView = holder.itemView;
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// All styling is set again on every call, because a recycled view can still hold the
		// values of another row.
		holder.border.setBackgroundColor(mInfo.mBorderColor);
		holder.bottomBorderLine.setBackgroundColor(mInfo.mBorderColor);
		holder.itemView.setBackgroundColor(mInfo.rightBgColor);
		if(holder.rightBackView!=null){
			holder.rightBackView.setBackgroundColor(mInfo.rightBgColor);
		}
		
		holder.front.setTag(position);
		String path = item.getImagePath();
		// The image is hidden only when there is no placeholder path and this row's path is null
		// or empty.
		if (mInfo.placeholderPath != null || !TextUtils.isEmpty(path)) {
			holder.ivImage.setVisibility(View.VISIBLE);
		} else {
			holder.ivImage.setVisibility(View.GONE);
		}
		if (!TextUtils.isEmpty(item.tag)) {
			holder.imageTag.setBackgroundColor(mInfo.tagBg);
			holder.imageTag.setText(item.tag);
			holder.imageTag.setTextColor(mInfo.tagColor);
			holder.imageTag.setTextSize(mInfo.tagSize);
		} else {
			holder.imageTag.setBackgroundColor(Color.TRANSPARENT);				
			// Text is still set when the tag is empty, so a recycled label does not keep the
			// previous row's tag.
			holder.imageTag.setText(item.tag);
		}
		
		
		// The placeholder is decoded on each call and set as both the loading and the failed image
		// on the shared BitmapUtils.
		Bitmap placeholder = getBitmap(mInfo.placeholderPath);
		mBitmapUtils.configDefaultLoadingImage(placeholder);
		mBitmapUtils.configDefaultLoadFailedImage(placeholder);
		// The path is first read and decoded directly; if that gives null, BitmapUtils loads it
		// instead, capped to the configured image width and height.
		Bitmap bitmap = getBitmap(path);
		if(bitmap!=null){
			holder.ivImage.setImageBitmap(bitmap);
		}else{
			mBitmapUtils.configDefaultBitmapMaxSize(mInfo.mImgWidth, mInfo.mImgHeight);
			mBitmapUtils.display(holder.ivImage, path);
		}
		
		holder.tvTitle.setTextSize(mInfo.titleSize);
		holder.tvTitle.setTextColor(mInfo.titleColor);
		holder.tvTitle.setText(item.getTitle());
		
		holder.tv_subTitle.setTextSize(mInfo.subTitleSize);
		holder.tv_subTitle.setTextColor(mInfo.subTitleColor);
		holder.tv_subTitle.setText(item.getSubTitle());
		
		holder.markText.setTextSize(mInfo.markSize);
		holder.markText.setTextColor(mInfo.markColor);
		holder.markText.setText(item.mark);
		
		// Each listener captures the final position, so it reports the row this view was last
		// bound to; binding again replaces the listener.
		holder.ivImage.setOnClickListener(new View.OnClickListener() {

			
			@Override
			public void onClick(View v) {
				JSONObject json = new JSONObject();
				try {
					json.put("index", position);
					json.put("eventType", "avatar");
					
					json.put("data", mData.get(position).data);
					mModuleContext.success(json, false);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
		
		holder.front.setBackgroundDrawable(Utils.addStateDrawable(
				mInfo.mCellBgColor, mInfo.mCellSelectColor));
		
		
			    // 判断是否存在置顶
			    if(item.isSetTop){
			    	holder.front.setBackgroundDrawable(Utils.addStateDrawable(
							item.topNormalBg, item.topSelectedBg));
			    }
		// 0: no swipe mode
		if (SwipeListView.getSwipeMode() == 0) {
			 convertView.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						try {
							JSONObject ret = new JSONObject();
							ret.put("index", position);
							ret.put("eventType", "item");
							mModuleContext.success(ret, false);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					}
				});
		}

		// Buttons are built in data order and then reversed before they are added, and the
		// container is emptied first so a recycled row keeps no old buttons.
		ArrayList<RightBtnItem> items = new ArrayList<RightBtnItem>();
		ArrayList<ButtonInfo> btns = item.rightBtns;
		RightBtnItem swipeItem;
		if (btns != null) {
			for (ButtonInfo info : btns) {
				swipeItem = new RightBtnItem(mContext, info);
				items.add(swipeItem);
			}
		}
		Collections.reverse(items);
		int resId = UZResourcesIDFinder.getResIdID("right_back");
		ViewGroup rightBack = convertView.findViewById(resId);
		rightBack.removeAllViews();
		for (RightBtnItem btnItem : items) {
			rightBack.addView(btnItem.getItem());
		}
		final int itemSize = items.size();
		for (int i = 0; i < items.size(); i++) {
			final int index = i;
			final RightBtnItem btnItem = items.get(i);
			if (btnItem != null) {
				btnItem.getTextView().setOnClickListener(
						new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								JSONObject retJson = new JSONObject();
								try {
									retJson.put("eventType", "rightBtn");
									retJson.put("index", position);
									JSONObject rightBtnObj = new JSONObject();
									// Maps the view order back to the data order: with 3 buttons,
									// the view at i = 0 is data button 3 - 0 - 1 = 2.
									rightBtnObj.put("index", itemSize - index - 1);// 返回逆序排列的index值
									// This reports the inverse of the current state, and
									// btnItem.selected itself is not changed here.
									rightBtnObj.put("selected",
											!btnItem.selected);
									retJson.put("rightBtn", rightBtnObj);
									retJson.put("data", item.data);
								} catch (JSONException e) {
									e.printStackTrace();
								}
								
								mModuleContext.success(retJson, false);
							}
						});
			}
		}
		return convertView;
	}
	
	/**
	 * Left offset taken from the parsed item info.
	 */
	public int getLeftOffset(){
		return mInfo.leftOffset;
	}
	
	/**
	 * Resolves the path against the widget info and decodes it; returns null if opening throws
	 * IOException or decoding fails, and closes the stream whenever one was opened.
	 */
	public Bitmap getBitmap(String path) {
		String realPath = UZUtility.makeRealPath(path, mWidgetInfo);
		InputStream in = null;
		Bitmap bitmap = null;
		try {
			in = UZUtility.guessInputStream(realPath);
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (in != null) {
			try {
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return bitmap;

	}
	
	public void remove(UZModuleContext moduleContext){
		int index = moduleContext.optInt("index");
		// An index outside the list is ignored, so nothing is removed and no refresh happens.
		if(index>=0&&index<mData.size()){
			mData.remove(index);
			this.notifyDataSetChanged();
		}
	}
}
