package com.brivono.merchant.ui.home.home.payment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder for the extra row of view type 0. It holds no views and binds nothing.
 */
public class HeaderViewHolder2 extends RecyclerView.ViewHolder {

    public HeaderViewHolder2(View itemView) {
        super(itemView);
    }
}
