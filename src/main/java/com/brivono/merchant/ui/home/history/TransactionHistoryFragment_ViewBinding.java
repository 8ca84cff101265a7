/*
 * ButterKnife binding for TransactionHistoryFragment. The constructor looks up six required views
 * by id in the inflated layout, stores them in the fragment's fields and wires the back view to
 * onBackClicked. unbind undoes both, and a null target marks a binding that was already cleared.
 */
package com.brivono.merchant.ui.home.history;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class TransactionHistoryFragment_ViewBinding implements Unbinder {
  private TransactionHistoryFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View backView;

  public TransactionHistoryFragment_ViewBinding(final TransactionHistoryFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.transactionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.transactionsRecyclerView, "field 'transactionsRecyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.emptyMessageLayout = Utils.findRequiredViewAsType(source, R.id.empty_message_layout, "field 'emptyMessageLayout'", ScrollView.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyImage, "field 'emptyImage'", ImageView.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.emptyTransactionsTextView = Utils.findRequiredViewAsType(source, R.id.empty_message_textview, "field 'emptyTransactionsTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    backView = view;
    // ButterKnife's debouncing listener ignores repeated clicks in quick succession, so a fast
    // double tap calls onBackClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionHistoryFragment target = this.target;
    // A second call throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionsRecyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyMessageLayout = null;
    target.emptyImage = null;
    target.loadingView = null;
    target.emptyTransactionsTextView = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
