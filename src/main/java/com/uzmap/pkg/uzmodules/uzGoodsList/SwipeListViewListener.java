package com.uzmap.pkg.uzmodules.uzGoodsList;

/**
 * Callbacks for swipe, choice and list events, where positions are row indices. onDismiss receives
 * positions sorted in descending order, and onChangeSwipeMode returns an int.
 */
public interface SwipeListViewListener {

	/**
	 * 打开一个前置视图
	 * 
	 * @param position
	 *            行位置
	 * @param toRight
	 *            true在右边，false在左边
	 */
	public void onOpened(int position, boolean toRight);

	/**
	 * 关闭一个前置视图
	 * 
	 * @param position
	 *            行位置
	 * @param fromRight
	 *            true在右边，false在左边
	 */
	public void onClosed(int position, boolean fromRight);

	/**
	 * 清空事件
	 * 
	 * @param reverseSortedPositions
	 */
	public void onDismiss(int[] reverseSortedPositions);

	/**
	 * 开始打开一个前置视图
	 * 
	 * @param position
	 *            行位置
	 * @param action
	 *            操作类型行为
	 * @param right
	 *            true在右边，false在左边
	 */
	public void onStartOpen(int position, int action, boolean right);

	/**
	 * 开始关闭一个前置视图
	 * 
	 * @param position
	 *            行位置
	 * @param right
	 *            true在右边，false在左边
	 */
	public void onStartClose(int position, boolean right);

	/**
	 * 点击行前置视图
	 * 
	 * @param position
	 *            行位置
	 */
	public void onClickFrontView(int position);

	/**
	 * 点击行后置视图
	 * 
	 * @param position
	 *            行位置
	 */
	public void onClickBackView(int position);

	/**
	 * 改变这一行滑动距离
	 * 
	 * @param position
	 * @param x
	 */
	public void onMove(int position, float x);

	/**
	 * 改变滑动模式
	 * 
	 * @param mode
	 * 
	 */
	public int onChangeSwipeMode(int mode);

	/**
	 * 选择事件
	 * 
	 * @param position
	 * @param selected
	 */
	public void onChoiceChanged(int position, boolean selected);

	/**
	 * 选择开始事件
	 */
	public void onChoiceStarted();

	/**
	 * 选择结束事件
	 */
	public void onChoiceEnded();

	/**
	 * 改变List项目事件
	 */
	public void onListChanged();

	/**
	 * 这一行置在列表最后
	 */
	public void onLastListItem();

	/**
	 * 这一行置在列表第一个
	 */
	public void onFirstListItem();
}
