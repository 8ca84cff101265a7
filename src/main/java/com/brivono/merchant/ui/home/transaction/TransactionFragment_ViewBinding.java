/*
 * Binds the fragment's views by id, attaches its click handlers, and undoes both on unbind. The
 * constructor looks up each required view in the inflated layout and stores it in the matching
 * fragment field, so a missing id or wrong type fails at once. Clicks on the retry text, support
 * call and back views reach the fragment's methods through DebouncingOnClickListener, and those
 * three views are kept so unbind can detach their listeners. unbind nulls every field and may run
 * only once.
 */
package com.brivono.merchant.ui.home.transaction;

import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class TransactionFragment_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, and a null target marks bindings that are already released.
   */
  private TransactionFragment target;

  private View viewLoadingRetryText;

  private View viewSupportCall;

  private View viewBack;

  public TransactionFragment_ViewBinding(final TransactionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the given class. The
    // string names the field in that error.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.transactionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.transactionsRecyclerView, "field 'transactionsRecyclerView'", RecyclerView.class);
    target.emptyMessageLayout = Utils.findRequiredViewAsType(source, R.id.empty_message_layout, "field 'emptyMessageLayout'", ScrollView.class);
    target.emptyTransactionsTextView = Utils.findRequiredViewAsType(source, R.id.empty_message_textview, "field 'emptyTransactionsTextView'", TextView.class);
    // Plain View fields need only the view to be present, so no type cast is checked.
    target.mLayoutBlueyellow = Utils.findRequiredView(source, R.id.transaction_layout_blueyellow, "field 'mLayoutBlueyellow'");
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", ProgressBar.class);
    target.emptyImage = Utils.findRequiredViewAsType(source, R.id.emptyImage, "field 'emptyImage'", ImageView.class);
    target.mIncomeAmount = Utils.findRequiredViewAsType(source, R.id.income_amount, "field 'mIncomeAmount'", TextView.class);
    target.mIncomeTitle = Utils.findRequiredViewAsType(source, R.id.income_title, "field 'mIncomeTitle'", TextView.class);
    target.mRedemptionAmount = Utils.findRequiredViewAsType(source, R.id.Redemption_amount, "field 'mRedemptionAmount'", TextView.class);
    target.mRedemptionTitle = Utils.findRequiredViewAsType(source, R.id.Redemption_title, "field 'mRedemptionTitle'", TextView.class);
    target.mSupportTel = Utils.findRequiredViewAsType(source, R.id.support_tell, "field 'mSupportTel'", TextView.class);
    target.mLayoutYellowEmpty = Utils.findRequiredView(source, R.id.layout_yellow_empty, "field 'mLayoutYellowEmpty'");
    target.mLayoutYellowFill = Utils.findRequiredView(source, R.id.layout_yellow_fill, "field 'mLayoutYellowFill'");
    target.mLayoutBlue = Utils.findRequiredView(source, R.id.layout_blue, "field 'mLayoutBlue'");
    target.mLayoutLoadMore = Utils.findRequiredView(source, R.id.layout_transaction_load_more, "field 'mLayoutLoadMore'");
    target.mLoadMoreTxt = Utils.findRequiredViewAsType(source, R.id.transaction_load_more_txt, "field 'mLoadMoreTxt'", TextView.class);
    target.mProgressLoadMore = Utils.findRequiredViewAsType(source, R.id.transaction_load_more_progress, "field 'mProgressLoadMore'", ProgressBar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    // The retry text is both a field and a click target, so it is found once, cast for the field
    // and kept for unbind.
    view = Utils.findRequiredView(source, R.id.loadingRetryText, "field 'mLoadRetryText' and method 'onRetryClicked'");
    target.mLoadRetryText = Utils.castView(view, R.id.loadingRetryText, "field 'mLoadRetryText'", TextView.class);
    viewLoadingRetryText = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on a
    // later main-thread post, so a double tap does not reload twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetryClicked();
      }
    });
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.transactionBar, "field 'mToolbar'", Toolbar.class);
    // support_call and back get their handlers only here, and support_call has no field.
    view = Utils.findRequiredView(source, R.id.support_call, "method 'onSupportCall'");
    viewSupportCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.back, "method 'onBackClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TransactionFragment target = this.target;
    // A second unbind throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment object
    // lives on.
    target.swipeRefreshLayout = null;
    target.transactionsRecyclerView = null;
    target.emptyMessageLayout = null;
    target.emptyTransactionsTextView = null;
    target.mLayoutBlueyellow = null;
    target.loadingView = null;
    target.emptyImage = null;
    target.mIncomeAmount = null;
    target.mIncomeTitle = null;
    target.mRedemptionAmount = null;
    target.mRedemptionTitle = null;
    target.mSupportTel = null;
    target.mLayoutYellowEmpty = null;
    target.mLayoutYellowFill = null;
    target.mLayoutBlue = null;
    target.mLayoutLoadMore = null;
    target.mLoadMoreTxt = null;
    target.mProgressLoadMore = null;
    target.nestedScrollView = null;
    target.mLoadRetryText = null;
    target.mToolbar = null;

    // Detaching the listeners stops these views from calling back into the fragment.
    viewLoadingRetryText.setOnClickListener(null);
    viewLoadingRetryText = null;
    viewSupportCall.setOnClickListener(null);
    viewSupportCall = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
