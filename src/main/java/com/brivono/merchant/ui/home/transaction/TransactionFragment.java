/*
 * Shows a merchant's transaction list under a summary panel of income and pending settlement as
 * one page of the home screen, and implements the View that the injected TransactionPresenter
 * drives. Views are bound in onCreateView, and initView builds the component that sets presenter.
 * onViewCreated then fills in the support number, sets up the list and click handlers and resets
 * the presenter. Reloads come from pull-to-refresh, retry, refresh() and page visibility changes.
 * The presenter answers through the list and summary methods and the state methods, which switch
 * one shared message area among loading, empty, error and loaded.
 */
package com.brivono.merchant.ui.home.transaction;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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
import com.brivono.common.util.StringUtils;
import com.brivono.common.util.PersianCalendar;
import com.brivono.merchant.R;
import com.brivono.merchant.data.settlement.MerchantSummary;
import com.brivono.merchant.data.settlement.Redemption;
import com.brivono.merchant.data.settlement.SettlementStatus;
import com.brivono.merchant.data.settlement.base.BaseModel;
import com.brivono.merchant.ui.base.MerchantBaseFragment;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.home.HomeNavigator;
import com.brivono.merchant.ui.home.HomePage;
import com.brivono.merchant.ui.home.home.TransactionPresenterModule;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TransactionFragment extends MerchantBaseFragment implements HomePage, TransactionContract.View {

    @BindView(R.id.emptyImage)
    ImageView emptyImage;
    @BindView(R.id.empty_message_layout)
    ScrollView emptyMessageLayout;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    @BindView(R.id.empty_message_textview)
    TextView emptyTransactionsTextView;
    @BindView(R.id.transactionsRecyclerView)
    RecyclerView transactionsRecyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.transaction_layout_blueyellow)
    View mLayoutBlueyellow;
    @BindView(R.id.income_amount)
    TextView mIncomeAmount;
    @BindView(R.id.income_title)
    TextView mIncomeTitle;
    @BindView(R.id.Redemption_amount)
    TextView mRedemptionAmount;
    @BindView(R.id.Redemption_title)
    TextView mRedemptionTitle;
    @BindView(R.id.support_tell)
    TextView mSupportTel;
    @BindView(R.id.layout_yellow_fill)
    View mLayoutYellowFill;
    @BindView(R.id.layout_yellow_empty)
    View mLayoutYellowEmpty;
    @BindView(R.id.layout_blue)
    View mLayoutBlue;
    @BindView(R.id.layout_transaction_load_more)
    View mLayoutLoadMore;
    @BindView(R.id.transaction_load_more_progress)
    ProgressBar mProgressLoadMore;
    @BindView(R.id.transaction_load_more_txt)
    TextView mLoadMoreTxt;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nestedScrollView;
    @BindView(R.id.loadingRetryText)
    TextView mLoadRetryText;
    @BindView(R.id.transactionBar)
    Toolbar mToolbar;

    /**
     * Set only by the component's injection in initView and null before that, which is why
     * onPageVisibilityChanged checks it.
     */
    TransactionPresenter presenter;
    /**
     * Created by showTransactions and null until a first list arrives, which the refresh listener
     * and the append and update methods check.
     */
    TransactionAdapter adapter;
    /**
     * The host activity when it implements HomeNavigator, otherwise null.
     */
    HomeNavigator navigator;
    /**
     * Reassigned before each parse in showSummary, the only place that uses it.
     */
    private SimpleDateFormat dateFormat;
    private LinearLayoutManager layoutManager;

    /**
     * Opens the dialer prefilled with the support phone number. ACTION_DIAL places no call
     * itself, so no call permission is needed. The click target is wired in the view binding.
     */
    @OnClick(R.id.support_call)
    public void onSupportCall() {
        String phoneNumber = presenter.getSupportPhone();
        Uri number = Uri.parse("tel:" + phoneNumber);
        Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
        startActivity(callIntent);
    }

    /**
     * Retry forces a reload, the same call as refresh().
     */
    @OnClick(R.id.loadingRetryText)
    public void onRetryClicked() {
        presenter.loadTransactions(true);
    }

    @OnClick(R.id.back)
    void onBackClicked() {
        navigator.goBack();
    }

    public static TransactionFragment newInstance() {
        TransactionFragment fragment = new TransactionFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_transaction, container, false);
        // Fills every @BindView field and wires the click handlers. setupViews in onViewCreated
        // relies on this having run.
        ButterKnife.bind(this, rootView);
        swipeRefreshLayout.setColorSchemeResources(R.color.phonepay_theme_color);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupViews();
        // reset comes after setupViews, so the views and handlers exist before the presenter is
        // reset.
        presenter.reset();

        // Pull-to-refresh forces a reload. The adapter is refreshed once a first page has created
        // it.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (adapter != null) {
                    adapter.refresh();
                }
                presenter.loadTransactions(true);
            }
        });
    }

    @Override
    public void initView() {
        // Passes this fragment as the presenter's View and the activity to NetworkModule. inject
        // then sets presenter and the base storage field.
        DaggerTransactionComponent.builder()
                .setHomeModule(new TransactionPresenterModule(this))
                .setBaseModule(new NetworkModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // When the host is not a HomeNavigator the cast failure is swallowed and navigator stays
        // null.
        try {
            navigator = (HomeNavigator) context;
        } catch (ClassCastException ignored) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    private void setupViews() {
        // Show the support number in its local dialing form
        String digits = presenter.getSupportPhone();
        // For example, "+9821" followed by digits becomes "021-" followed by the same digits.
        // replace changes every match, so a later "021" inside the digits also gains a dash.
        mSupportTel.setText(digits.replace("+98", "0").replace("021","021-"));

        layoutManager = new LinearLayoutManager(getActivity());
        // With nested scrolling off, the list scrolls with the outer NestedScrollView, which the
        // click handlers below move.
        transactionsRecyclerView.setNestedScrollingEnabled(false);
        transactionsRecyclerView.setLayoutManager(layoutManager);

        mLayoutYellowFill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scrolls the outer view to the list's top plus the offset of the child at the
                // presenter's last page index. For example, a list at y 400 and a child at y 1200
                // give scrollTo(0, 1600).
                float viewFirstY = transactionsRecyclerView.getY();
                float viewHeight = transactionsRecyclerView.getChildAt(presenter.getLastPageIndex()).getY();
                float totalHeight = viewFirstY + viewHeight;
                nestedScrollView.scrollTo(0, (int) totalHeight);
            }
        });

        mLayoutBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // fullScroll moves focus and view to the top, then scrollTo(0, 0) sets the offset
                // directly.
                nestedScrollView.fullScroll(View.FOCUS_UP);
                nestedScrollView.scrollTo(0, 0);
            }
        });

        mLayoutLoadMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unlike retry, the footer calls loadSettlements with both flags true.
                presenter.loadSettlements(true, true);
            }
        });
    }

    @Override
    public ErrorHandler getErrorHandler() {
        // The presenter doubles as the page's ErrorHandler, since the contract's Presenter extends
        // it.
        return presenter;
    }

    @Override
    public void onPageVisibilityChanged(int fromPage, int toPage) {
        // Only a move to page 4 triggers a reload here, and unforced, unlike refresh. The null
        // check covers events that arrive before injection.
        if (toPage == 4 && presenter != null) {
            presenter.loadTransactions(false);
        }
    }

    @Override
    public void refresh() {
        // A reload is forced on every call.
        presenter.loadTransactions(true);
    }

    @Override
    public void onMerchantInfoLoaded() {
    }

    @Override
    public void onUnreadCountChanged(int page) {

    }

    @Override
    public boolean hasPendingRequest() {
        return false;
    }

    @Override
    public void showContent() {
        // Unlike showLoaded, this leaves loadingView, emptyImage and the retry text as they are.
        emptyMessageLayout.setVisibility(View.GONE);
        mLayoutBlueyellow.setVisibility(View.VISIBLE);
    }

    @Override
    public void showTransactions(List<BaseModel> transactions) {
        // Presenter callbacks may arrive after the fragment is detached, and isAdded keeps
        // getActivity() and the views from being used then.
        if (!isAdded()) {
            return;
        }

        hideRefreshing();
        // Each call builds a new adapter over the given list, replacing any earlier one.
        adapter = new TransactionAdapter(getActivity(), transactions);
        transactionsRecyclerView.setAdapter(adapter);
    }

    @Override
    public void appendTransactions(List<BaseModel> transactions) {
        if (!isAdded()) {
            return;
        }

        hideRefreshing();
        // With rows already shown, the adapter's items are replaced by the given list. With no
        // adapter or an empty one, a fresh adapter is built instead.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.replaceItems(transactions);
        } else {
            showTransactions(transactions);
        }
    }

    @Override
    public void showSummary(MerchantSummary merchantSummary, boolean hasMore) {
        // A null summary leaves the panel as it was.
        if (merchantSummary != null) {
            mLayoutBlueyellow.setVisibility(View.VISIBLE);
            if(merchantSummary.getIncome() != null){
                mIncomeAmount.setText(StringUtils.formatAmount(merchantSummary.getIncome().getAmount()) + "تومان");
                // If parsing fails, the date keeps new Date(), the current time. getHours reads it
                // in the device's default time zone.
                dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                Date redemptionDate = new Date();
                try {
                    String tempDate1 = merchantSummary.getIncome().getFromDate();
                    redemptionDate = dateFormat.parse(tempDate1);
                } catch (ParseException ignored) {
                }
                int hour = redemptionDate.getHours();
                int minute = redemptionDate.getMinutes();
                PersianCalendar persianCalendar = new PersianCalendar();
                persianCalendar.setTimeInMillis(redemptionDate.getTime());
                String persianMonth = persianCalendar.getPersianMonthName();
                persianCalendar.getPersianYear();
                int persianDay = persianCalendar.getPersianDay();

                // The title is built from the Persian day, the month name and the hour, with no
                // minutes.
                String time = "از " + persianDay + " " + persianMonth + " ساعت " + hour;
                mIncomeTitle.setText(time);
            }else if(merchantSummary.getIncome() == null){
                // Without income, the amount and title fall back to string resources.
                mIncomeAmount.setText(this.getResources().getString(R.string.tooman_0));
                mIncomeTitle.setText(this.getResources().getString(R.string.income_layout_blue_detail));
            }

             // The filled settlement block shows only when redemptions exist and hasMore is true.
             // Each PENDING redemption overwrites the title and amount, so with several pending
             // the last one wins.
             if (merchantSummary.getRedemptions() != null && hasMore) {
                 mLayoutYellowEmpty.setVisibility(View.GONE);
                 mLayoutYellowFill.setVisibility(View.VISIBLE);
                 for (Redemption redemption : merchantSummary.getRedemptions())
                     if (redemption.getStatus() == SettlementStatus.PENDING) {
                         dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
                         Date redemptionDate = new Date();
                         try {
                             String tempDate = redemption.getSettlementDate();
                             redemptionDate = dateFormat.parse(tempDate);
                         } catch (ParseException ignored) {
                         }
                         int hour = redemptionDate.getHours();
                         int minute = redemptionDate.getMinutes();
                         // Locale.ENGLISH keeps the digits Latin and pads to two places, so hour 9
                         // and minute 5 become "09" and "05".
                         String hoursInString = String.format(Locale.ENGLISH, "%02d", hour);
                         String minutesInString = String.format(Locale.ENGLISH, "%02d", minute);
                         PersianCalendar persianCalendar = new PersianCalendar();
                         persianCalendar.setTimeInMillis(redemptionDate.getTime());
                         int persianMonth = persianCalendar.getPersianMonth();
                         persianCalendar.getPersianYear();
                         int persianDay = persianCalendar.getPersianDay();

                         // Unlike the income title, this one uses the numeric Persian month and
                         // day joined by a slash, then the padded hour and minute.
                         String time = "واریز تا  " + persianMonth + "/" + persianDay +" ساعت  "+ hoursInString +":"+ minutesInString;
                         mRedemptionTitle.setText(time);
                         mRedemptionAmount.setText(StringUtils.formatAmount(redemption.getAmount()) + "تومان");
                     }
             }
            // Runs after the block above and overrides it. A non-null but empty list with hasMore
            // true first shows the filled block, then switches back to the empty one.
            if (merchantSummary.getRedemptions() == null || merchantSummary.getRedemptions().size() == 0 || !hasMore) {
                mLayoutYellowEmpty.setVisibility(View.VISIBLE);
                mLayoutYellowFill.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideRefreshing() {
        if (isAdded()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public boolean isListEmpty() {
        // Checks the adapter the RecyclerView holds, not the field, so it is true before any list
        // is shown.
        return transactionsRecyclerView.getAdapter() == null ||
                transactionsRecyclerView.getAdapter().getItemCount() == 0;
    }

    @Override
    public void updateTransactions(List<BaseModel> transactions, boolean hasMore) {
        // Adds the page to the existing rows. With no adapter or an empty one, nothing happens.
        if (adapter != null && adapter.getItemCount() > 0) {
            adapter.appendItems(transactions);
        }
    }

    @Override
    public void showErrorState() {
        // The error and empty states share the message area and differ in image, text and whether
        // the retry link shows. Both hide the summary panel.
        emptyMessageLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        emptyImage.setImageResource(R.drawable.retry_contact);
        emptyImage.setVisibility(View.VISIBLE);
        emptyTransactionsTextView.setText(getString(R.string.transactions_error_text));
        mLoadRetryText.setVisibility(View.VISIBLE);
        mLayoutBlueyellow.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyState() {
        emptyMessageLayout.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        emptyImage.setVisibility(View.VISIBLE);
        emptyImage.setImageResource(R.drawable.ic_empty_list);
        mLoadRetryText.setVisibility(View.GONE);
        mLayoutBlueyellow.setVisibility(View.GONE);
        emptyTransactionsTextView.setText(getString(R.string.empty_transactions));
    }

    @Override
    public void showLoaded() {
        emptyMessageLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
        emptyImage.setVisibility(View.GONE);
        mLoadRetryText.setVisibility(View.GONE);
        mLayoutBlueyellow.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // The else branch also runs when the fragment is not added, and hides the message area and
        // the summary panel. showLoaded or showContent bring the panel back.
        if (isAdded() && isLoading) {
            emptyMessageLayout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            emptyImage.setVisibility(View.GONE);
            emptyTransactionsTextView.setText(getString(R.string.transactions_loading_text));
            mLoadRetryText.setVisibility(View.GONE);
            mLayoutBlueyellow.setVisibility(View.GONE);
        }else {
            emptyMessageLayout.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            emptyImage.setVisibility(View.GONE);
            mLoadRetryText.setVisibility(View.GONE);
            mLayoutBlueyellow.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoadMore() {
        mLayoutLoadMore.setVisibility(View.GONE);
    }

    @Override
    public void showLoadMore() {
        mLayoutLoadMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadMoreProgress() {
        // These two toggles show either the footer's text or its spinner, never both.
        mLoadMoreTxt.setVisibility(View.GONE);
        mProgressLoadMore.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadMoreText() {
        mLoadMoreTxt.setVisibility(View.VISIBLE);
        mProgressLoadMore.setVisibility(View.GONE);
    }

}
