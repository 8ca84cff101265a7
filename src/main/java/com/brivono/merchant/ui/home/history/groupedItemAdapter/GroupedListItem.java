/*
 * Base type for grouped history rows: extends Transaction and makes each subclass report its
 * adapter view type.
 */
package com.brivono.merchant.ui.home.history.groupedItemAdapter;

import com.brivono.merchant.data.transaction.Transaction;

public abstract class GroupedListItem extends Transaction {

    public static final int VIEW_TYPE_DATE = 0;
    public static final int VIEW_TYPE_PAYMENT = 1;

    public abstract int getViewType();
}
