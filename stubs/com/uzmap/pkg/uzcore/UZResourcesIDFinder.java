/*
 * Stand-in for the host engine's resource lookup (the engine can't be had here): the app's
 * resource ids, looked up by name.
 */
package com.uzmap.pkg.uzcore;

import android.app.ActivityThread;
import android.app.Application;

public class UZResourcesIDFinder {

	public static int getResIdID(String name) {
		return find(name, "id");
	}

	public static int getResLayoutID(String name) {
		return find(name, "layout");
	}

	private static int find(String name, String type) {
		Application app = ActivityThread.currentApplication();
		return app.getResources().getIdentifier(name, type, app.getPackageName());
	}
}
