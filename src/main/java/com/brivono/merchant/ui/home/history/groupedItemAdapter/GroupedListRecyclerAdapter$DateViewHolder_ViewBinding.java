/*
 * Binds a DateViewHolder's eventDate to the payment_date TextView in the given view and clears it
 * again on unbind. The lookup throws if the view is missing or not a TextView. Calling unbind a
 * second time throws IllegalStateException, because target is already null.
 */
package com.brivono.merchant.ui.home.history.groupedItemAdapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class GroupedListRecyclerAdapter$DateViewHolder_ViewBinding implements Unbinder {
  private GroupedListRecyclerAdapter.DateViewHolder target;

  public GroupedListRecyclerAdapter$DateViewHolder_ViewBinding(GroupedListRecyclerAdapter.DateViewHolder target,
      View source) {
    this.target = target;

    target.eventDate = Utils.findRequiredViewAsType(source, R.id.payment_date, "field 'eventDate'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupedListRecyclerAdapter.DateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventDate = null;
  }
}
