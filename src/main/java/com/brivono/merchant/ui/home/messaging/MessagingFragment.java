/*
 * Shows the merchant's chat message history as a home-screen page, swapping between loading,
 * failed, empty and list panels, with an overlay for viewing an image full screen. ButterKnife
 * binds the views in onCreateView, and Dagger injects the presenter in initView. Load requests go
 * to the presenter, which answers through showMessages and showViewState. A load starts on retry,
 * when scrolling nears the end of the list, at view creation when the auto-fetch argument is set,
 * and when page index 2 becomes current while nothing is loaded or after an unread-count change on
 * that page.
 */
package com.brivono.merchant.ui.home.messaging;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brivono.common.base.ErrorHandler;
import com.brivono.merchant.R;
import com.brivono.merchant.data.model.chat.ChatMessage;
import com.brivono.merchant.ui.base.MerchantBaseFragment;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.home.HomePage;
import com.brivono.merchant.ui.home.history.EndlessScrollListener;

import java.util.List;

import javax.inject.Inject;

public class MessagingFragment extends MerchantBaseFragment implements HomePage, MessagingContract.View, MessageItemListener {

    /**
     * Injected in initView and also returned as this page's ErrorHandler; it is dereferenced in
     * onCreateView without a null check, so injection has to happen before the view is built with
     * auto-fetch on.
     */
    @Inject
    MessagingPresenter presenter;

    @BindView(R.id.action_bar)
    RelativeLayout actionBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Built in onCreateView rather than bound, and it holds the rows that showViewState checks
     * through hasItems.
     */
    UserMessagingHistoryAdapter adapter;

    @BindView(R.id.historyView)
    RelativeLayout historyView;
    @BindView(R.id.text_loading_view)
    TextView textLoadingView;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.image_failedView)
    ImageView imageFailedView;
    @BindView(R.id.text_failedView)
    TextView textFailedView;
    @BindView(R.id.retry)
    TextView retry;
    @BindView(R.id.failedView)
    RelativeLayout failedView;
    @BindView(R.id.image_emptyView)
    ImageView imageEmptyView;
    @BindView(R.id.empty_message_textview)
    TextView emptyMessageTextview;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    @BindView(R.id.fullScreenImage)
    ImageView fullScreenImage;
    @BindView(R.id.image_close_fullscreen)
    ImageView imageCloseFullscreen;
    @BindView(R.id.layout_fullscreen_image)
    View layoutFullScreenImage;

    /**
     * Set by a changed unread count on page 2 so that the next visibility change to that page
     * reloads, even when messages were already loaded.
     */
    private boolean autoFetchPending;

    /**
     * The flag is read back in onCreateView. With true, the first load starts as soon as the view
     * exists; with false, it waits until onPageVisibilityChanged sees the page become current.
     */
    public static MessagingFragment newInstance(boolean autoFetchAtStart) {
        Bundle args = new Bundle();
        args.putBoolean("AUTO_FETCH_INSIDE_ON_CREATE", autoFetchAtStart);

        MessagingFragment fragment = new MessagingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.retry)
    public void onRetryClick() {
        // Retry reloads from scratch, so any rows already present are replaced, not extended.
        presenter.loadMessages(UserMessagingHistoryAdapter.UpdateMode.ADD_ITEMS_AFTER_CLEAR);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_messaging, container, false);
        ButterKnife.bind(this, view);

        adapter = new UserMessagingHistoryAdapter(getActivity(), this);


        // The third argument reverses the layout: position 0 sits at the bottom and later
        // positions stack upward, so pages appended by pagination show above the rows already on
        // screen.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, true);

        // When the RecyclerView is detached from its window, its children go back to the recycled
        // pool instead of being kept attached.
        linearLayoutManager.setRecycleChildrenOnDetach(true);
        recyclerView.setLayoutManager(linearLayoutManager);

        recyclerView.setAdapter(adapter);
        // Each time the listener reports that more is needed, the next page is appended after the
        // current items without clearing them.
        recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager, 3) {
            @Override
            public void onLoadMore() {
                presenter.loadMessages(UserMessagingHistoryAdapter.UpdateMode.ADD_PAGINATION_ITEMS);
            }
        });
        // A fragment created without newInstance has no arguments, so it never auto-fetches here.
        if (getArguments() != null && getArguments().getBoolean("AUTO_FETCH_INSIDE_ON_CREATE", false)) {
            presenter.loadMessages(UserMessagingHistoryAdapter.UpdateMode.ADD_ITEMS_AFTER_CLEAR);
        }

        return view;

    }

    @Override
    public void initView() {
        DaggerMessagingComponent
                .builder().networkModule(new NetworkModule(getActivity()))
                .messagingModule(new MessagingModule(this)).build()
                .inject(this);

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return presenter;
    }

    @Override
    public boolean hasPendingRequest() {
        // fullScreenImage and layoutFullScreenImage are bound and cleared together, so the null
        // check on one also covers the other after unbind. True tells the caller that closing the
        // overlay used up the request; false leaves the request to the caller.
        if (fullScreenImage != null && layoutFullScreenImage.getVisibility() == View.VISIBLE) {
            layoutFullScreenImage.setVisibility(View.GONE);
            // Dropping the bitmap releases the full-size image once the overlay is hidden.
            fullScreenImage.setImageBitmap(null);
            return true;
        }
        return false;

    }

    @Override
    public void refresh() {
    }

    @Override
    public void onMerchantInfoLoaded() {
    }

    @Override
    public void onPageVisibilityChanged(int previousPageIndex, int currentPageIndex) {

        // The reload runs only when index 2 becomes current, the activity is alive, the presenter
        // is injected, and either nothing has loaded yet or an unread-count change is pending. For
        // example, with loaded true and no pending flag, switching to page 2 does nothing.
        if (currentPageIndex == 2
                && getActivity() != null
                && !getActivity().isFinishing()
                && presenter != null
                && (!presenter.getLoaded() || this.autoFetchPending)) {
            // The flag is cleared before loading, so one unread-count change causes exactly one
            // reload.
            this.autoFetchPending = false;
            presenter.loadMessages(UserMessagingHistoryAdapter.UpdateMode.ADD_ITEMS_AFTER_CLEAR);
        }

    }

    @Override
    public void onUnreadCountChanged(int page) {
        // Unread changes for other pages are ignored; the flag waits here until page 2 next
        // becomes current.
        if (page == 2) {
            this.autoFetchPending = true;
        }

    }


    @OnClick(R.id.fullScreenImage)
    public void onDoubleClickZoomImage() {
    }

    @OnClick(R.id.image_close_fullscreen)
    public void onCloseFullScreenClick() {
        // Unlike hasPendingRequest, this only hides the overlay and leaves the last image set in
        // the view.
        layoutFullScreenImage.setVisibility(View.GONE);
    }


    @Override
    public void showMessages(List<ChatMessage> models, UserMessagingHistoryAdapter.UpdateMode updateMode) {

        adapter.updateItems(models, updateMode);
        // A fresh or replacing list scrolls to position 0, which the reversed layout places at the
        // bottom. A pagination page keeps the scroll position, so the reader stays on the rows
        // they were viewing.
        if (!updateMode.equals(UserMessagingHistoryAdapter.UpdateMode.ADD_PAGINATION_ITEMS)) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void showViewState(MessagingContract.ViewState viewState) {

        // LOADING, FAILED and EMPTY change the panels only while the adapter is empty, so a failed
        // or empty follow-up load leaves the existing list on screen. FILLED always shows the
        // list.
        switch (viewState) {
            case LOADING:

                if (!adapter.hasItems()) {
                    loadingView.setVisibility(View.VISIBLE);
                    failedView.setVisibility(View.GONE);
                    historyView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                }
                break;
            case FAILED:

                if (!adapter.hasItems()) {
                    loadingView.setVisibility(View.GONE);
                    failedView.setVisibility(View.VISIBLE);
                    historyView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                }
                break;
            case EMPTY:

                if (!adapter.hasItems()) {
                    loadingView.setVisibility(View.GONE);
                    failedView.setVisibility(View.GONE);
                    historyView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                break;
            case FILLED:
                loadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                historyView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                break;
        }


    }



    @Override
    public void onImageClick(int position, ChatMessage item) {
        // Shown before the request finishes, so the black placeholder fills the overlay while
        // loading, and stays there as the error drawable if the load fails. The adapter calls this
        // only for media items whose media is non-null.
        layoutFullScreenImage.setVisibility(View.VISIBLE);

        RequestOptions options = new RequestOptions()
                .placeholder(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.black)))
                .error(new ColorDrawable(ContextCompat.getColor(getActivity(), R.color.black)));
        Glide.with(this).applyDefaultRequestOptions(options).load(item.getMedia().getUrl()).into(fullScreenImage);
    }
}
