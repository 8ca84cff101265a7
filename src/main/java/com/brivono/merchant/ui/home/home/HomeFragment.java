/*
 * Home screen of the merchant app: an animated balance header, a collapsible status area and a
 * payment list with pull-to-refresh and endless paging. The presenter is injected in initView and
 * must exist before onCreateView, which resets it and starts the first load. The presenter answers
 * through the HomeContract.View methods (showState, addItems, showBalance, showUnreadCount,
 * onIncomeCleared) that update the adapter and switch which of the loading, list, empty or
 * disabled views is visible. Between onStart and onStop the fragment listens on EventBus for new
 * payments and connection changes. The hosting activity, if it is a HomeNavigator, receives tab,
 * badge and refresh requests.
 */
package com.brivono.merchant.ui.home.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.ui.widget.ConfirmDialog;
import com.brivono.common.ui.widget.LinearLayoutManagerWithSmoothScroll;
import com.brivono.common.ui.widget.textcounter.TextCounterAnimator;
import com.brivono.merchant.R;
import com.brivono.merchant.data.transaction.Payment;
import com.brivono.merchant.data.session.ConnectionState;
import com.brivono.merchant.data.session.SessionData;
import com.brivono.merchant.service.ConnectionService;
import com.brivono.merchant.ui.base.MerchantBaseFragment;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.home.HomeNavigator;
import com.brivono.merchant.ui.home.HomePage;
import com.brivono.merchant.ui.home.history.EndlessScrollListener;
import com.brivono.merchant.ui.home.home.payment.PaymentListAdapter;
import com.brivono.merchant.ui.home.home.payment.SpaceItemDecoration;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends MerchantBaseFragment implements HomePage, PaymentListAdapter.ReturnHandler, HomeContract.View {

  @Inject
  HomePresenter presenter;

  @BindView(R.id.listHeader)
  LinearLayout listHeader;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefresh)
  SwipeRefreshLayout swipeRefresh;
  @BindView(R.id.loadingView)
  View loading;
  @BindView(R.id.emptyView)
  View emptyView;
  @BindView(R.id.disabledMerchantView)
  TextView disabledMerchantView;
  @BindView(R.id.actionbar_clear_income_action)
  ImageView actionbarClearIncomeAction;
  @BindView(R.id.header)
  RelativeLayout header;
  @BindView(R.id.action_bar)
  RelativeLayout actionBar;
  @BindView(R.id.balance_textview)
  TextView balanceTextView;
  @BindView(R.id.balance_toman_textview)
  TextView tomanTextView;
  @BindView(R.id.balance_title_textview)
  TextView balanceTitleTextView;
  @BindView(R.id.history)
  ImageView history;
  @BindView(R.id.balance_arrow)
  ImageView balanceArrow;
  @BindView(R.id.serviceStatusContainer)
  View serviceStatusContainer;
  @BindView(R.id.service_status)
  TextView serviceStatus;
  @BindView(R.id.balance_top_whitespace)
  View balanceTopWhiteSpace;
  @BindView(R.id.balance_middle_whitespace)
  View balanceMiddleWhiteSpace;

  private HomeNavigator listener;

  /**
   * The last balance shown, used as the starting point of the next counter animation. It starts at
   * 0, so the first animation counts up from zero.
   */
  private long balance = 0;
  private PaymentListAdapter adapter;
  /**
   * Only the first pull-to-refresh passes true to loadItems; later pulls pass false.
   */
  private boolean firstLoad = true;

  @OnClick(R.id.actionbar_clear_income_action)
  void onClearIncomeClick() {
    // There is nothing to clear, so only a toast is shown. Otherwise the list is emptied only once
    // the presenter calls onIncomeCleared.
    if (isListEmpty()) {
      showToast(getString(R.string.info_empty_income));
    } else {
      new ConfirmDialog(getActivity(), R.string.question_clear_income_title,
          R.string.question_clear_income_contet, R.string.button_confirm, R.string.button_cancel) {
        @Override
        public void onConfirmed() {
          presenter.clearIncome();
        }


        @Override
        public void onCancelled() {

        }
      }.show();
    }
  }
  public boolean isListEmpty() {
    // Also true before onCreateView has created the adapter.
    return adapter == null || adapter.getItems() == null || adapter.getItems().size() == 0;
  }

  @OnClick(R.id.header)
  void onBalanceTitleTextViewClick() {
    // The balance text's visibility acts as the expanded or collapsed flag. Collapsing hides the
    // amount, currency, service status and spacers but keeps the title.
    if (balanceTextView.getVisibility() == View.VISIBLE) {
      balanceArrow.setImageResource(R.drawable.ic_action_down);
      serviceStatusContainer.setVisibility(View.GONE);
      balanceTextView.setVisibility(View.GONE);
      balanceTitleTextView.setVisibility(View.VISIBLE);
      tomanTextView.setVisibility(View.GONE);
      balanceTopWhiteSpace.setVisibility(View.GONE);
      balanceMiddleWhiteSpace.setVisibility(View.GONE);
    } else {
      balanceArrow.setImageResource(R.drawable.ic_action_up);
      serviceStatusContainer.setVisibility(View.VISIBLE);
      balanceTextView.setVisibility(View.VISIBLE);
      balanceTitleTextView.setVisibility(View.VISIBLE);
      tomanTextView.setVisibility(View.VISIBLE);
      balanceTopWhiteSpace.setVisibility(View.VISIBLE);
      balanceMiddleWhiteSpace.setVisibility(View.VISIBLE);
    }
  }
  @OnClick(R.id.history)
  void onHistoryButtonClick() {
    listener.selectTab(4);
  }

  public static HomeFragment newInstance() {
    return new HomeFragment();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void initView() {
    // Builds the dependency component with this fragment as the view and fills the @Inject
    // presenter field.
    HomeComponentImpl.builder()
        .homeModule(new HomeModule(this))
        .networkModule(new NetworkModule(getActivity()))
        .build()
        .inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_home, container, false);
    ButterKnife.bind(this, v);

    final LinearLayoutManagerWithSmoothScroll layoutManager = new LinearLayoutManagerWithSmoothScroll(getActivity(),
        LinearLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(layoutManager);
    // Adds spacing between payment rows, taken from the payment_list_item_space dimension.
    recyclerView.addItemDecoration(new SpaceItemDecoration(
        getResources().getDimensionPixelSize(R.dimen.payment_list_item_space)));
    // Passing this as the ReturnHandler routes return requests from rows to onReturnRequested.
    adapter = new PaymentListAdapter(getActivity(), this);
    recyclerView.setAdapter(adapter);

    swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        // Paging is reset before reloading, so the cleared list is refilled from the start.
        presenter.reset();
        if (firstLoad) {
          presenter.loadItems(PaymentListAdapter.UpdateMode.ADD_ITEMS_AFTER_CLEAR, true);
          // The spinner is stopped right after the request is made, not when the data arrives.
          swipeRefresh.setRefreshing(false);
          firstLoad = false;
        } else {
          presenter.loadItems(PaymentListAdapter.UpdateMode.ADD_ITEMS_AFTER_CLEAR, false);
          swipeRefresh.setRefreshing(false);
        }
      }
    });

    recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager, 3) {
      @Override
      public void onLoadMore() {
        // Scrolling near the end appends the next page without clearing.
        presenter.loadItems(PaymentListAdapter.UpdateMode.ADD_PAGINATION_ITEMS, true);
      }

    });

    swipeRefresh.setColorSchemeResources(R.color.phonepay_theme_color);

    // Every new view starts from a reset presenter and a full load, for example after the view is
    // recreated.
    presenter.reset();
    presenter.loadItems(PaymentListAdapter.UpdateMode.ADD_ITEMS_AFTER_CLEAR, true);
    return v;
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If the host is not a HomeNavigator, listener stays null. removeItem, showUnreadCount and the
    // badge update check for that case.
    try {
      listener = (HomeNavigator) context;
    } catch (ClassCastException e) {
    }
  }

  @Override
  public void onPause() {
    super.onPause();
  }

  @Override
  public void onResume() {
    super.onResume();
    // The balance is reloaded every time the fragment resumes.
    presenter.loadBalance();
  }

  @Override
  public void showServiceStatus(int messageId, boolean isConnected) {
    serviceStatus.setText(getString(messageId));
    // Connected states use the theme colour; every other state uses color_95.
    serviceStatus.setTextColor(
            isConnected
                    ? getContext().getResources().getColor(R.color.phonepay_theme_color)
                    : getContext().getResources().getColor(R.color.color_95));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public ErrorHandler getErrorHandler() {
    return presenter;
  }

  @Override
  public void showBalance(long balance) {
    // Counts from the previous balance to the new one over 1000 ms at 1000 / 20 = 50 frames per
    // second, formatting numbers with the Persian (fa-IR) number format.
    TextCounterAnimator.builder()
        .setTextView(balanceTextView)
        .setType(5)
        .setFrom(this.balance)
        .setTo(balance)
        .setDuration(1000L)
        .setFps(1000 / 20)
        .setNumberFormat(NumberFormat.getInstance(new Locale("fa", "IR")))
        .build()
        .start();
    // Stored after starting the animation, so the next call animates from this value.
    this.balance = balance;
  }

  @Override
  public void addItems(List<Payment> data, PaymentListAdapter.UpdateMode updateMode) {
    adapter.updateItems(data, updateMode);
  }


  @Override
  public void addItem(Payment payment) {
    // Wraps the single payment in a list so the adapter's prepend mode can insert it at the top.
    adapter.updateItems(Collections.singletonList(payment), PaymentListAdapter.UpdateMode.ADD_ITEM_TO_BEGINING);
  }

  @Override
  public void removeItem(Payment payment) {
    // Removes the row, refreshes transactions, then shows the return-money success dialog.
    // Confirming switches to the EMPTY state.
    adapter.removeItem(payment);
    if(listener != null) {
      listener.refreshTransactions();
    }
    new ConfirmDialog(getActivity(), R.string.dlg_title_return_money,
            R.string.dlg_msg_return_money_success, R.string.button_confirm, 0) {
      @Override
      public void onCancelled() {
       dismiss();
      }
      @Override
      public void onConfirmed() {
        dismiss();
        showState(HomeContract.State.EMPTY);
      }
    }.show();
  }

  @Override

  public void onStop() {

    super.onStop();

    // Unregistering here pairs with registering in onStart, so events are delivered only while the
    // fragment is started.
    if (EventBus.getDefault().isRegistered(this)) {

      EventBus.getDefault().unregister(this);

    }

  }



  @Subscribe(threadMode = ThreadMode.MAIN)

  public void onEventNewPayment(SessionData sessionData) {
    // Events that arrive while the fragment is detached or without a payment are ignored.
    if (isAdded()) {
      if (sessionData != null && sessionData.getPayment() != null) {
        List<Payment> payments = new ArrayList<>();
        payments.add(sessionData.getPayment());
        adapter.updateItems(payments, PaymentListAdapter.UpdateMode.ADD_ITEM_TO_BEGINING);
        // The new payment is prepended at the top, so the list scrolls there to show it.
        recyclerView.smoothScrollToPosition(0);
        showState(HomeContract.State.FILLED);
        showBalance(presenter.getBalance());
        // The page 3 badge is updated only while another page is showing.
        if (listener != null && listener.getCurrentPage() != 3)
          listener.onBadgeChanged(3, presenter.getHomeNotificationsCount());

        listener.refreshTransactions();
      }
    }

  }

  @Subscribe(threadMode = ThreadMode.MAIN)

  public void onEventServiceConnectionStatus(ConnectionState connectionState) {
    if (isAdded() && connectionState != null) {
      // Connection changes are passed to the presenter, which decides what status to show.
      presenter.onConnectionStateChanged(connectionState);
    }

  }

  @Override

  public void onStart() {

    super.onStart();

    // The check avoids registering twice with EventBus when onStart runs again before onStop.
    if (!EventBus.getDefault().isRegistered(this)) {

      EventBus.getDefault().register(this);

    }

  }
  public void startConnectionService() {
    // Without this check a late call after detach would use a null activity.
    if (isAdded()) {
      getActivity().startService(new Intent(getActivity(), ConnectionService.class));
    }
  }

  @Override
  public void showState(HomeContract.State state) {

    // LOADING shows the spinner only while the adapter is empty. EMPTY and FAILED keep the list
    // visible if it still has rows. FILLED always shows the list. DISABLED shows only the
    // disabled-merchant message.
    switch (state) {

      case LOADING:
        loading.setVisibility(adapter.hasItems() ? View.GONE : View.VISIBLE);

        recyclerView.setVisibility(!adapter.hasItems() ? View.GONE : View.VISIBLE);

        emptyView.setVisibility(View.GONE);

        disabledMerchantView.setVisibility(View.GONE);

        break;

      case DISABLED:

        loading.setVisibility(View.GONE);

        recyclerView.setVisibility(View.GONE);

        emptyView.setVisibility(View.GONE);

        disabledMerchantView.setVisibility(View.VISIBLE);

        break;

      case EMPTY:

        loading.setVisibility(View.GONE);

        recyclerView.setVisibility(adapter.hasItems() ? View.VISIBLE : View.GONE);

        emptyView.setVisibility(adapter.hasItems() ? View.GONE : View.VISIBLE);

        disabledMerchantView.setVisibility(View.GONE);

        break;

      case FILLED:

        loading.setVisibility(View.GONE);

        recyclerView.setVisibility(View.VISIBLE);

        emptyView.setVisibility(View.GONE);

        disabledMerchantView.setVisibility(View.GONE);

        break;


    case FAILED:

        loading.setVisibility(View.GONE);

        recyclerView.setVisibility(!adapter.hasItems() ? View.GONE : View.VISIBLE);

        emptyView.setVisibility(View.GONE);

        disabledMerchantView.setVisibility(View.GONE);

        break;


    }

  }

  @Override
  public void showUnreadCount(int count) {
    // The count becomes the messages tab's badge, skipped when there is no listener or activity.
    if(listener != null && getActivity() != null) {
      listener.onBadgeChanged(2, count);
    }
  }

  @Override
  public void onIncomeCleared() {
    // Called after the presenter has cleared the income; empties the adapter, then lets EMPTY show
    // the empty view.
    adapter.clear();
    showState(HomeContract.State.EMPTY);
  }

  @Override

  public boolean hasPendingRequest() {

    // Always reports no pending request.
    return false;

  }

  @Override

  public void onPageVisibilityChanged(int fromPage, int toPage) {

    // Unread counts are reloaded each time page 3 becomes visible.
    if (toPage == 3) {
      presenter.loadUnreadCount();
    }
  }

  /**
   * Starts the connection service 800 ms after the merchant info is loaded. If the fragment is no
   * longer added by then, nothing starts.
   */
  @Override

  public void onMerchantInfoLoaded() {
    (new Handler()).postDelayed(() -> startConnectionService(), 800);
  }

  @Override
  public void refresh() {

  }

  @Override
  public void onUnreadCountChanged(int page) {

  }

  @Override
  public void onReturnRequested(Payment payment, PaymentListAdapter.ResultCallback callback) {
    // The callback from the row goes to the presenter together with the payment, which carries out
    // the deletion.
    presenter.deleteTransaction(payment, callback);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();

  }
}
