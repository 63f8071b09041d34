/*
 * Callbacks from a swipeable list about row swipes and their direction, row movement, taps on the
 * front or back view, dismissals, choice mode, reaching either end, and the swipe mode for each
 * row.
 */
package com.uzmap.pkg.uzmodules.uzSelectList.pull;

public interface SwipeListViewListener {

	void onOpened(int position, boolean toRight);

	void onClosed(int position, boolean fromRight);

	void onListChanged();

	void onMove(int position, float x);

	void onStartOpen(int position, int action, boolean right);

	void onStartClose(int position, boolean right);

	void onClickFrontView(int position);

	void onClickBackView(int position);

	void onDismiss(int[] reverseSortedPositions);

	void onChoiceStarted();

	void onChoiceEnded();

	void onFirstListItem();

	void onLastListItem();

	void onChoiceChanged(int position, boolean selected);

	int onChangeSwipeMode(int position);
}
