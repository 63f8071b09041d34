/*
 * Stand-in for the host engine's file helpers (the engine can't be had here).
 */
package com.uzmap.pkg.uzkit;

import com.uzmap.pkg.uzkit.data.UZWidgetInfo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class UZUtility {

	private static final String WIDGET = "widget://";

	/** A widget:// path becomes a file under the widget's folder; other paths stay as they are. */
	public static String makeRealPath(String path, UZWidgetInfo info) {
		if (path != null && path.startsWith(WIDGET)) {
			return new File(info.widgetPath, path.substring(WIDGET.length())).getPath();
		}
		return path;
	}

	/** Opens a local file; null for what is no local file (a URL, null, empty). */
	public static InputStream guessInputStream(String path) throws IOException {
		if (path == null || !new File(path).isFile()) {
			return null;
		}
		return new FileInputStream(path);
	}
}
