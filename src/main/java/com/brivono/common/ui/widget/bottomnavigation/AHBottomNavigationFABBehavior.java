/*
 * Moves a FloatingActionButton with a Snackbar or the BottomNavigation, both declared as
 * dependencies. On each change the FAB's y is set to the dependency's y minus the FAB's bottom
 * margin. Snackbar changes record their time, and navigation changes arriving within 30 ms of one
 * are ignored, so the snackbar's placement wins.
 */
package com.brivono.common.ui.widget.bottomnavigation;

import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.ViewGroup;

public class AHBottomNavigationFABBehavior extends CoordinatorLayout.Behavior {

	private long lastSnackbarTime;

	@Override
	public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
		// The child is cast to FloatingActionButton, so this behavior may only be attached to one.
		return isDependentView(parent, (FloatingActionButton) child, dependency);
	}

	@Override
	public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
		return handleDependentChange(parent, (FloatingActionButton) child, dependency);
	}

	public boolean isDependentView(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
		if (dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
			return true;
		}
		if (dependency != null && dependency instanceof BottomNavigation) {
			return true;
		}
		return super.layoutDependsOn(parent, child, dependency);
	}

	public boolean handleDependentChange(CoordinatorLayout parent, FloatingActionButton child, View dependency) {
		positionAboveView(child, dependency);
		return super.onDependentViewChanged(parent, child, dependency);
	}

	private void positionAboveView(FloatingActionButton child, View dependency) {
		if (child != null && dependency != null && dependency instanceof Snackbar.SnackbarLayout) {
			lastSnackbarTime = System.currentTimeMillis();

			// Children of a CoordinatorLayout carry CoordinatorLayout.LayoutParams, which extend
			// MarginLayoutParams.
			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
			int margin = lp.bottomMargin;
			// A dependency at y 1800 and a bottom margin of 16 put the FAB at y 1784.
			child.setY(dependency.getY() - margin);
		} else if (child != null && dependency != null && dependency instanceof BottomNavigation) {
			// ignore navigation moves right after a snackbar update
			if (System.currentTimeMillis() - lastSnackbarTime < 30) {
				return;
			}

			ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
			int margin = lp.bottomMargin;
			child.setY(dependency.getY() - margin);
		}
	}
}
