/*
 * A plain ListView that adds nothing to the framework's behaviour.
 */
package com.uzmap.pkg.uzmodules.uzSelectList.pull;

import android.content.Context;
import android.widget.ListView;

/**
 * The select list's ListView.
 */
public class SwipeListView extends ListView {

	public SwipeListView(Context context) {
		super(context);
	}
}
