/*
 * Stand-in for the host engine's module base class (the engine can't be had here): the host makes
 * a module with its window, an Activity, and the module shows its views in that window.
 */
package com.uzmap.pkg.uzcore.uzmodule;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.uzmap.pkg.uzkit.data.UZWidgetInfo;

public class UZModule {

	private final Activity mWindow;

	public UZModule(Activity window) {
		mWindow = window;
	}

	public Context getContext() {
		return mWindow;
	}

	/** Shows the view in the window at the params' size and margins. */
	public void insertViewToCurWindow(View view, RelativeLayout.LayoutParams params) {
		mWindow.addContentView(view, params);
	}

	public void removeViewFromCurWindow(View view) {
		((ViewGroup) view.getParent()).removeView(view);
	}

	/** The widget's folder is the app's files folder. */
	public UZWidgetInfo getWidgetInfo() {
		return new UZWidgetInfo(mWindow.getFilesDir().getPath());
	}
}
