/*
 * A minimal RecyclerView row holder that wraps its view and does nothing more, with no bound
 * children and no state.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SimpleItemViewHolder extends RecyclerView.ViewHolder {
    public SimpleItemViewHolder(View view) {
        super(view);

    }
}
