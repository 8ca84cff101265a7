/*
 * ButterKnife binding for TransactionDetailActivity: the constructor assigns the recycler view
 * field and wires the back control to onBackClicked, and unbind clears both again.
 */
package com.brivono.merchant.ui.home.transaction.transactiondetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class TransactionDetailActivity_ViewBinding implements Unbinder {
  private TransactionDetailActivity target;

  private View backView;

  public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or of another type; the quoted description names the field in
    // that error.
    target.transactionDetailRecyclerView = Utils.findRequiredViewAsType(source, R.id
        .transactionDetailRecyclerView, "field 'transactionDetailRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    backView = view;
    // The debouncing listener drops clicks that follow another too quickly, so a fast double tap
    // calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionDetailActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionDetailRecyclerView = null;

    // Removing the listener stops the back view from holding the activity through the anonymous
    // class.
    backView.setOnClickListener(null);
    backView = null;
  }
}
