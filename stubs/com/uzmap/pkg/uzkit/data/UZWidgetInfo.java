/*
 * Stand-in for the host engine's widget description (the engine can't be had here): the widget's
 * folder.
 */
package com.uzmap.pkg.uzkit.data;

public class UZWidgetInfo {

	public final String widgetPath;

	public UZWidgetInfo(String widgetPath) {
		this.widgetPath = widgetPath;
	}
}
