package com.uzmap.pkg.uzmodules.uzGoodsList;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.uzmap.pkg.uzmodules.uzGoodsList.utils.ViewHolder;

/**
 * A ListView whose rows swipe: a horizontal drag moves the row's front view with the finger, between
 * closed and open, where the front stands the cell width less the left offset to the left and shows
 * the right buttons behind it. Let go past half way, the row stays open, else it closes. A tap on
 * the front is the listener's onClickFrontView.
 */
public class SwipeListView extends ListView {

	/** 0: no swipe; 1, the default: a left swipe shows the right buttons. */
	private static int sSwipeMode = 1;

	private SwipeListViewListener mListener;
	private int mOffsetLeft;
	private int mTouchSlop;
	private float mDownX;
	private float mDownY;
	private float mStartX;
	private int mPosition;
	private View mFront;
	private boolean mSwiping;

	public SwipeListView(Context context) {
		super(context);
		// A drag has to pass this distance before it can count as a swipe.
		mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		// A recycled row comes back closed.
		setRecyclerListener(view -> front(view).setTranslationX(0));
	}

	@Override
	public void onViewAdded(View child) {
		// ListAdapter keeps the row's position as the front's tag.
		if (sSwipeMode != 0) {
			front(child).setOnClickListener(v -> mListener.onClickFrontView((Integer) v.getTag()));
		}
	}

	public static int getSwipeMode() {
		return sSwipeMode;
	}

	public void setSwipeListViewListener(SwipeListViewListener listener) {
		mListener = listener;
	}

	public void setOffsetLeft(int offsetLeft) {
		mOffsetLeft = offsetLeft;
	}

	private static View front(View row) {
		// The row's tag must be a ViewHolder, or the cast throws.
		return ((ViewHolder) row.getTag()).front;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// On ACTION_DOWN this uses the previous mDownX, but dx is not read in that branch.
		float dx = ev.getX() - mDownX;
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			mDownX = ev.getX();
			mDownY = ev.getY();
			// Off every row this is INVALID_POSITION, getChildAt returns null, and mFront stays
			// null, so no swipe starts.
			mPosition = pointToPosition((int) mDownX, (int) mDownY);
			View row = getChildAt(mPosition - getFirstVisiblePosition());
			mFront = row == null ? null : front(row);
			// Starting from the current translation lets an open row be dragged from where it
			// stands.
			mStartX = mFront == null ? 0 : mFront.getTranslationX();
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mFront != null
				&& sSwipeMode != 0 && Math.abs(dx) > mTouchSlop
				&& Math.abs(dx) > Math.abs(ev.getY() - mDownY)) {
			// The drag is past the slop and more horizontal than vertical, so the list takes the
			// rest of the gesture from the rows.
			mSwiping = true;
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Without a swipe, scrolling and taps work as in any ListView.
		if (!mSwiping) {
			return super.onTouchEvent(ev);
		}
		// For example, a width of 720 less an offset of 120 opens the row by 600.
		float open = mFront.getWidth() - mOffsetLeft;
		if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
			// Clamped to the range -open to 0, so the front never moves right of closed or past
			// open.
			mFront.setTranslationX(Math.max(-open, Math.min(0, mStartX + ev.getX() - mDownX)));
		} else if (ev.getActionMasked() == MotionEvent.ACTION_UP
				|| ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
			mSwiping = false;
			// Strictly more than half: with open 600, a front at -300 closes.
			boolean opened = -mFront.getTranslationX() > open / 2;
			mFront.setTranslationX(opened ? -open : 0);
			if (opened) {
				mListener.onOpened(mPosition, false);
			} else {
				mListener.onClosed(mPosition, false);
			}
		}
		return true;
	}
}
