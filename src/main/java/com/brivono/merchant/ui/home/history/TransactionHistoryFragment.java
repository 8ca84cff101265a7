/*
 * Shows a transaction list with date headers, pull-to-refresh and paging on scroll, as the View
 * side of TransactionHistoryContract. initView builds a Dagger component that injects this
 * fragment, and onViewCreated resets the presenter. The contract methods then update the screen:
 * showTransactions replaces the adapter and scroll listener each time, while appendTransactions
 * adds to the current adapter when it has items. The host reaches this page through HomePage, and
 * the back button goes through the HomeNavigator taken from the attaching context.
 */
package com.brivono.merchant.ui.home.history;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.util.CommonUtils;
import com.brivono.merchant.R;
import com.brivono.merchant.data.transaction.Transaction;
import com.brivono.merchant.ui.base.MerchantBaseFragment;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.home.HomeNavigator;
import com.brivono.merchant.ui.home.HomePage;
import com.brivono.merchant.ui.home.home.HistoryPresenterModule;
import com.brivono.merchant.ui.home.history.groupedItemAdapter.DateHeaderDecoration;

import java.util.List;

public class TransactionHistoryFragment extends MerchantBaseFragment implements HomePage, TransactionHistoryContract.View {

    /**
     * Stays null if the attaching context does not implement HomeNavigator; see onAttach.
     */
    HomeNavigator navigator;
    TransactionHistoryPresenter presenter;
    /**
     * Replaced by each showTransactions call, and null until the first list arrives, which the
     * header callback and the refresh listener check for.
     */
    TransactionHistoryListAdapter adapter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.emptyImage)
    ImageView emptyImage;

    @BindView(R.id.transactionsRecyclerView)
    RecyclerView transactionsRecyclerView;

    @BindView(R.id.empty_message_textview)
    TextView emptyTransactionsTextView;

    @BindView(R.id.empty_message_layout)
    ScrollView emptyMessageLayout;

    @BindView(R.id.loadingView)
    ProgressBar loadingView;

    @OnClick(R.id.back)
    void onBackClicked() {
        navigator.goBack();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Injection happens here, so presenter is null until initView has run;
        // onPageVisibilityChanged guards for that.
        DaggerTransactionHistoryComponent.builder().historyPresenterModule(new HistoryPresenterModule(this)).networkModule(new NetworkModule(getActivity())).build().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_transaction_history, container, false);
        ButterKnife.bind(this, view);
        swipeRefreshLayout.setColorSchemeResources(R.color.phonepay_theme_color);
        // Draws 36 dp date headers above items the adapter marks as a new date. isHeaderPosition
        // answers false until showTransactions has set an adapter.
        DateHeaderDecoration decorator = new DateHeaderDecoration(CommonUtils.dpToPx(36), true, new DateHeaderDecoration.HeaderCallback() {
            @Override
            public boolean isHeaderPosition(int position) {
                return adapter != null && adapter.isNewDate(position);
            }

            @Override
            public CharSequence getHeaderText(int position) {
                return adapter.getDateString(position);
            }
        });
        transactionsRecyclerView.addItemDecoration(decorator);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupLayoutManager();

        presenter.reset();

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads from the start. Once a first list has been shown, its items are cleared
                // first.
                if (adapter != null) {
                    adapter.clearTransactions();
                }
                presenter.loadTransactions(true, false, false);
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host is not a HomeNavigator, the exception is dropped and navigator stays unset.
        try {
            navigator = (HomeNavigator) context;
        } catch (ClassCastException exception) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupLayoutManager() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        transactionsRecyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void showTransactions(List<Transaction> transactions, boolean isSearchResult) {
        // Ignored while the fragment is not added to an activity.
        if (!isAdded()) {
            return;
        }
        hideProgress();
        // A non-empty list hides the empty layout, and an empty one shows the empty message. A
        // null list changes neither, but still gets an adapter below.
        if (transactions != null && transactions.size() > 0) {
            showContent();
        } else if (transactions != null && transactions.size() == 0) {
            showEmptyMessage();
        }

        // A new adapter each time, so earlier items are dropped; appendTransactions is the path
        // that keeps them.
        adapter = new TransactionHistoryListAdapter(getActivity(), transactions);
        transactionsRecyclerView.setAdapter(adapter);

        final LinearLayoutManager linearLayoutManager = (LinearLayoutManager) transactionsRecyclerView.getLayoutManager();
        // Scrolling near the end requests the next page with all three flags true. The listener of
        // an earlier list is removed first, so one scroll asks once.
        transactionsRecyclerView.clearOnScrollListeners();
        transactionsRecyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager, 10) {
            @Override
            public void onLoadMore() {
                int itemCount = transactionsRecyclerView.getAdapter().getItemCount();
                Log.d("Scroll Listener", "loadMoreData: " + itemCount);
                presenter.loadTransactions(true, true, true);
            }
        });
    }

    @Override
    public void showContent() {
        emptyMessageLayout.setVisibility(View.GONE);
    }

    /**
     * Reuses the empty layout that showProgress fills, switching it from the spinner to the empty
     * image and text.
     */
    public void showEmptyMessage() {
        emptyMessageLayout.setVisibility(View.VISIBLE);
        emptyTransactionsTextView.setText(getString(R.string.transactions_empty_text));
        loadingView.setVisibility(View.GONE);
        emptyImage.setVisibility(View.VISIBLE);
    }

    /**
     * Adds to the current adapter only when it already has items. With no adapter or an empty one,
     * for example right after pull-to-refresh cleared it, the list is handed to showTransactions,
     * which builds a new adapter and scroll listener.
     */
    @Override
    public void appendTransactions(List<Transaction> transactions, boolean isSearchResult) {
        if (!isAdded()) {
            return;
        }
        hideProgress();
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.addTransactions(transactions);
        } else {
            showTransactions(transactions, isSearchResult);
        }
    }

    /**
     * Uses the empty layout as a loading screen: spinner and loading text on, empty image off.
     */
    @Override
    public void showProgress() {
        if (isAdded()) {
            emptyMessageLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyTransactionsTextView.setText(getString(R.string.transactions_loading_text));
        }
    }

    /**
     * Hides the spinner and the empty image for either value passed, and leaves the swipe
     * indicator alone.
     */
    @Override
    public void setRefreshing(boolean refreshing) {
        if (isAdded()) {
            loadingView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.GONE);
        }
    }

    /**
     * Only the false case acts, showing the empty layout with the error text; true leaves the
     * screen unchanged.
     */
    @Override
    public void setEmptyState(boolean reset) {
        if (!reset) {
            emptyMessageLayout.setVisibility(View.VISIBLE);
            emptyTransactionsTextView.setText(getString(R.string.transactions_error_text));
        }
    }

    /**
     * Stops only the swipe-to-refresh indicator; showEmptyMessage and setRefreshing hide the
     * spinner in the empty layout.
     */
    @Override
    public void hideProgress() {
        if (isAdded()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    // true while the list has an adapter with items
    @Override
    public boolean hasTransactions() {
        return transactionsRecyclerView.getAdapter() != null && transactionsRecyclerView.getAdapter().getItemCount() > 0;
    }

    @Override
    public void onPageVisibilityChanged(int fromPage, int toPage) {
        // Loads with all three flags false on every switch to page 4; leaving the page does
        // nothing.
        if (toPage == 4 && presenter != null) {
            presenter.loadTransactions(false, false, false);
        }
    }

    @Override
    public void onUnreadCountChanged(int page) {

    }

    @Override
    public boolean hasPendingRequest() {
        // Always false, so this page never holds back the host's back handling.
        return false;
    }

    @Override
    public void refresh() {
    }

    @Override
    public void onMerchantInfoLoaded() {
    }

    @Override
    public ErrorHandler getErrorHandler() {
        // The presenter also serves as this page's error handler.
        return presenter;
    }
}
