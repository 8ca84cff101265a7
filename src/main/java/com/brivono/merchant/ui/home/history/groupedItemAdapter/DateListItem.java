/*
 * Marker row for a date in the grouped list; it only reports VIEW_TYPE_DATE.
 */
package com.brivono.merchant.ui.home.history.groupedItemAdapter;

public class DateListItem extends GroupedListItem {


    public DateListItem() {
    }

    @Override
    public int getViewType() {
        return VIEW_TYPE_DATE;
    }
}
