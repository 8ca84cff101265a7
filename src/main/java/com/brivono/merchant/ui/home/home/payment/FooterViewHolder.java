/*
 * Wraps the given view for RecyclerView as it is; the superclass keeps the view and nothing else
 * is added.
 */
package com.brivono.merchant.ui.home.home.payment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder for the extra row of view type 0. It holds no views and binds nothing.
 */
public class FooterViewHolder extends RecyclerView.ViewHolder {

    public FooterViewHolder(View itemView) {
        super(itemView);
    }
}
