/*
 * Lets other code set a list's empty view through two separate entry points.
 */
package com.uzmap.pkg.uzmodules.uzGoodsList.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

	void setEmptyView(View emptyView);

	void setEmptyViewInternal(View emptyView);
}
