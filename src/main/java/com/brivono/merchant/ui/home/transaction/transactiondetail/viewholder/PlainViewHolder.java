/*
 * Wraps a row view with no bound child views, so callers get only the base holder's itemView.
 */
package com.brivono.merchant.ui.home.transaction.transactiondetail.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PlainViewHolder extends RecyclerView.ViewHolder {

    public PlainViewHolder(View itemView) {
        super(itemView);

    }

}
