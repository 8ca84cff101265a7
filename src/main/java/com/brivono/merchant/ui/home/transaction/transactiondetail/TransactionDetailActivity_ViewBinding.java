package com.brivono.merchant.ui.home.transaction.transactiondetail;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.brivono.merchant.R;

public class TransactionDetailActivity_ViewBinding implements Unbinder {
  private TransactionDetailActivity target;

  private View backView;

  /**
   * Sets target's recycler view field from source and makes a click on the back view call
   * target.onBackClicked.
   */
  public TransactionDetailActivity_ViewBinding(final TransactionDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.transactionDetailRecyclerView = b_2.a(source, R.id
        .transactionDetailRecyclerView, "field 'transactionDetailRecyclerView'", RecyclerView.class);
    view = b_2.a(source, R.id.back, "method 'onBackClicked'");
    backView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onBackClicked();
      }
    });
  }
}
