/*
 * Adds equal horizontal space to the left and right of each list item and none above, leaving the
 * bottom offset as the Rect already holds it.
 */
package com.brivono.merchant.ui.home.home.payment;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpaceItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        outRect.left = spacing * 1;
        outRect.right = spacing * 1;
        outRect.top = 0;
    }
}
