/*
 * Stand-in for xUtils 2's BitmapUtils, which no registry here serves: shows the loading image, loads
 * a local file or an http(s) URL off the main thread, scaled down to the max size, and shows it, or
 * the failed image when it can't be loaded.
 */
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

public class BitmapUtils {

	private Bitmap mLoadingImage;
	private Bitmap mFailedImage;
	private int mMaxWidth;
	private int mMaxHeight;

	public BitmapUtils(Context context) {
	}

	public void configDefaultLoadingImage(Bitmap bitmap) {
		mLoadingImage = bitmap;
	}

	public void configDefaultLoadFailedImage(Bitmap bitmap) {
		mFailedImage = bitmap;
	}

	public void configDefaultBitmapMaxSize(int width, int height) {
		mMaxWidth = width;
		mMaxHeight = height;
	}

	public void display(final ImageView view, final String uri) {
		view.setImageBitmap(mLoadingImage);
		// Each call reloads on a new thread; unlike xUtils, this stub keeps no bitmap cache.
		new Thread(() -> {
			Bitmap bitmap = load(uri);
			view.post(() -> view.setImageBitmap(bitmap != null ? bitmap : mFailedImage));
		}).start();
	}

	private Bitmap load(String uri) {
		try (InputStream in = uri.matches("(?i)https?://.*") ? new URL(uri).openStream()
				: new FileInputStream(uri)) {
			Bitmap bitmap = BitmapFactory.decodeStream(in);
			float scale = Math.min(1f, Math.min((float) mMaxWidth / bitmap.getWidth(),
					(float) mMaxHeight / bitmap.getHeight()));
			return scale <= 0 || scale == 1 ? bitmap : Bitmap.createScaledBitmap(bitmap,
					Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
		} catch (Exception e) {
			return null;
		}
	}
}
