package com.brivono.merchant.ui.home.home;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

/**
 * Binds HomeFragment's view fields to its layout and wires three click handlers. unbind() reverses
 * both and may run only once.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), which is how a second unbind() is detected.
     */
    private HomeFragment target;

    /**
     * The three clickable views are kept here so unbind() can detach their listeners after the
     * target's fields are nulled.
     */
    private View viewHistory;

    private View viewHeader;

    private View viewClearIncome;

    /**
     * Every lookup is required, so an id missing from source's layout throws and names the field.
     * The layout and this field list must change together.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        View view;
        target.tomanTextView = Utils.findRequiredViewAsType(source, R.id.balance_toman_textview, "field 'tomanTextView'", TextView.class);
        target.balanceTitleTextView = Utils.findRequiredViewAsType(source, R.id.balance_title_textview, "field 'balanceTitleTextView'", TextView.class);
        target.balanceArrow = Utils.findRequiredViewAsType(source, R.id.balance_arrow, "field 'balanceArrow'", ImageView.class);
        target.balanceTextView = Utils.findRequiredViewAsType(source, R.id.balance_textview, "field 'balanceTextView'", TextView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.disabledMerchantView = Utils.findRequiredViewAsType(source, R.id.disabledMerchantView, "field 'disabledMerchantView'", TextView.class);
        target.loading = Utils.findRequiredView(source, R.id.loadingView, "field 'loading'");
        target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
        target.balanceTopWhiteSpace = Utils.findRequiredView(source, R.id.balance_top_whitespace, "field 'balanceTopWhiteSpace'");
        target.balanceMiddleWhiteSpace = Utils.findRequiredView(source, R.id.balance_middle_whitespace, "field 'balanceMiddleWhiteSpace'");
        // This one view is both the 'history' field and a click source, so the description names
        // both uses.
        view = Utils.findRequiredView(source, R.id.history, "field 'history' and method 'onHistoryButtonClick'");
        // castView throws if the view found under this id is not an ImageView.
        target.history = Utils.castView(view, R.id.history, "field 'history'", ImageView.class);
        viewHistory = view;
        // The listener is debounced, so a quick burst of taps gives one onHistoryButtonClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onHistoryButtonClick();
            }
        });
        target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
        target.serviceStatus = Utils.findRequiredViewAsType(source, R.id.service_status, "field 'serviceStatus'", TextView.class);
        target.serviceStatusContainer = Utils.findRequiredView(source, R.id.serviceStatusContainer, "field 'serviceStatusContainer'");
        // The whole header is the click target, not just the balance title text.
        view = Utils.findRequiredView(source, R.id.header, "field 'header' and method 'onBalanceTitleTextViewClick'");
        target.header = Utils.castView(view, R.id.header, "field 'header'", RelativeLayout.class);
        viewHeader = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBalanceTitleTextViewClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.actionbar_clear_income_action, "field 'actionbarClearIncomeAction' and method 'onClearIncomeClick'");
        target.actionbarClearIncomeAction = Utils.castView(view, R.id.actionbar_clear_income_action, "field 'actionbarClearIncomeAction'", ImageView.class);
        viewClearIncome = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearIncomeClick();
            }
        });
        target.listHeader = Utils.findRequiredViewAsType(source, R.id.listHeader, "field 'listHeader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // Clearing this.target next makes any later call fail this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tomanTextView = null;
        target.balanceTitleTextView = null;
        target.balanceArrow = null;
        target.balanceTextView = null;
        target.swipeRefresh = null;
        target.recyclerView = null;
        target.disabledMerchantView = null;
        target.loading = null;
        target.emptyView = null;
        target.balanceTopWhiteSpace = null;
        target.balanceMiddleWhiteSpace = null;
        target.history = null;
        target.actionBar = null;
        target.serviceStatus = null;
        target.serviceStatusContainer = null;
        target.header = null;
        target.actionbarClearIncomeAction = null;
        target.listHeader = null;

        // The listeners capture target, so detaching them stops these views from keeping the
        // fragment reachable.
        viewHistory.setOnClickListener(null);
        viewHistory = null;
        viewHeader.setOnClickListener(null);
        viewHeader = null;
        viewClearIncome.setOnClickListener(null);
        viewClearIncome = null;
    }
}
