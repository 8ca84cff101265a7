/*
 * A plain RecyclerView row holder that keeps only the row view. It binds no child views and holds
 * no state of its own.
 */
package com.brivono.merchant.ui.home.transaction.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SecondaryItemViewHolder extends RecyclerView.ViewHolder {

    public SecondaryItemViewHolder(View view) {
        super(view);
    }


}
