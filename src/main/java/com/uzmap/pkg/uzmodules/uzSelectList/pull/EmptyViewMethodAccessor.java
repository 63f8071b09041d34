package com.uzmap.pkg.uzmodules.uzSelectList.pull;

import android.view.View;

/**
 * An interface which can be optionally implemented when you need access to the
 * EmptyView
 * @hide
 */
public interface EmptyViewMethodAccessor {

	/**
	 * Sets the empty view of the Refreshable View
	 */

	void setEmptyView(View emptyView);

	/**
	 * Sets the empty view of the Refreshable View internally
	 */
	void setEmptyViewInternal(View emptyView);

}
