/*
 * Base behavior that accepts vertical nested scrolls and reduces raw deltas to a direction for
 * subclasses. It keeps two independent running totals: totalScrollY for unconsumed deltas after
 * the target scrolled, and totalPreScrollY for pre-scroll deltas. A delta whose sign opposes its
 * total resets that total and records the new direction. Results reach subclasses only through
 * onScrollChanged, onScrollPreConsumed and onVerticalFling; the other overrides just forward to
 * CoordinatorLayout.Behavior.
 */
package com.brivono.common.ui.widget.bottomnavigation;

import android.content.Context;
import android.os.Parcelable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.WindowInsetsCompat;
import android.util.AttributeSet;
import android.view.View;

public abstract class VerticalScrollingBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

	/**
	 * UP marks positive deltas and DOWN negative ones.
	 */
	protected final static int SCROLL_DIR_UP = 1;
	protected final static int SCROLL_DIR_DOWN = -1;

	private int totalScrollY = 0;
	private int totalPreScrollY = 0;
	/**
	 * Stays 0 until the first reversal. With dyUnconsumed +5 then +5 the total is 10 and the
	 * direction still 0; a following -3 resets the total to 0, sets DOWN and leaves the total at
	 * -3.
	 */
	private int scrollDirection = 0;
	private int preScrollDirection = 0;

	public VerticalScrollingBehavior() {
		super();
	}

	public VerticalScrollingBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onNestedScrollAccepted(CoordinatorLayout coordinatorLayout, V child, View directTargetChild, View target, int nestedScrollAxes) {
		super.onNestedScrollAccepted(coordinatorLayout, child, directTargetChild, target, nestedScrollAxes);
	}

	@Override
	public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target) {
		super.onStopNestedScroll(coordinatorLayout, child, target);
	}

	@Override
	public void onNestedScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
		super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed);

		// Detect change in direction
		if (dyUnconsumed > 0 && totalScrollY < 0) {
			// direction changed
			totalScrollY = 0;
			scrollDirection = SCROLL_DIR_UP;
		} else if (dyUnconsumed < 0 && totalScrollY > 0) {
			// change in direction
			totalScrollY = 0;
			scrollDirection = SCROLL_DIR_DOWN;
		}

		totalScrollY += dyUnconsumed;
		// Subclasses get the consumed dy of this event alongside the accumulated unconsumed total.
		onScrollChanged(coordinatorLayout, child, scrollDirection, dyConsumed, totalScrollY);
	}

	@Override
	public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed) {
		super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);

		// Detect change in direction
		if (dy > 0 && totalPreScrollY < 0) {
			// direction changed
			totalPreScrollY = 0;
			preScrollDirection = SCROLL_DIR_UP;
		} else if (dy < 0 && totalPreScrollY > 0) {
			totalPreScrollY = 0;
			preScrollDirection = SCROLL_DIR_DOWN;
		}

		totalPreScrollY += dy;
		// consumed is the parent's array; a subclass may write into it to claim part of the scroll
		// before the target sees it.
		onScrollPreConsumed(coordinatorLayout, child, target, dx, dy, consumed, preScrollDirection);
	}

	@Override
	public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, V child,
									   View directTargetChild, View target, int nestedScrollAxes) {
		// Any axes value with the vertical bit set is accepted, including vertical combined with
		// horizontal.
		return (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
	}

	@Override
	public boolean onNestedFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, boolean consumed) {
		super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
		// A zero velocityY counts as DOWN. The fling overwrites preScrollDirection but not
		// totalPreScrollY.
		preScrollDirection = (velocityY > 0 ? SCROLL_DIR_UP : SCROLL_DIR_DOWN);
		// The subclass's answer is returned as whether this behavior consumed the fling.
		return onVerticalFling(coordinatorLayout, child, target, velocityX, velocityY, preScrollDirection);
	}

	@Override
	public boolean onNestedPreFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY) {
		return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
	}

	@Override
	public WindowInsetsCompat onApplyWindowInsets(CoordinatorLayout coordinatorLayout, V child,
									  WindowInsetsCompat insets) {
		return super.onApplyWindowInsets(coordinatorLayout, child, insets);
	}

	@Override
	public Parcelable onSaveInstanceState(CoordinatorLayout parent, V child) {
		return super.onSaveInstanceState(parent, child);
	}

	public abstract void onScrollChanged(CoordinatorLayout coordinatorLayout, V child, int scrollDirection, int dy, int totalDyUnconsumed);

	public abstract void onScrollPreConsumed(CoordinatorLayout coordinatorLayout, V child, View target, int dx, int dy, int[] consumed, int scrollDirection);

	protected abstract boolean onVerticalFling(CoordinatorLayout coordinatorLayout, V child, View target, float velocityX, float velocityY, int scrollDirection);
}
