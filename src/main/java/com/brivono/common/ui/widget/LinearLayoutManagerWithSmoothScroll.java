/*
 * Adds nothing to LinearLayoutManager but its two constructors; the one-argument form fixes a
 * vertical, non-reversed layout.
 */
package com.brivono.common.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class LinearLayoutManagerWithSmoothScroll extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroll(Context context) {
        super(context, LinearLayoutManager.VERTICAL, false);
    }

    public LinearLayoutManagerWithSmoothScroll(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
