/*
 * Connects MessagingFragment to its inflated layout. The constructor finds each view named by an
 * annotated field, stores it in that field, and attaches click listeners for retry, the
 * full-screen image and the close icon. unbind undoes all of that once and then refuses a second
 * call. The three views that have listeners are also kept here, so their listeners can be detached
 * later without going through the fragment.
 */
package com.brivono.merchant.ui.home.messaging;

import android.support.annotation.CallSuper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.brivono.merchant.R;

public class MessagingFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, and null afterwards; unbind uses this to detect a
     * repeated call.
     */
    private MessagingFragment target;

    /**
     * The views that carry listeners are held separately, so unbind can still reach them after the
     * fragment's fields are nulled.
     */
    private View viewFullScreenImage;

    private View viewCloseFullScreen;

    private View viewRetry;

    public MessagingFragment_ViewBinding(final MessagingFragment target, View source) {
        this.target = target;

        View view;
        // The text argument names the field in the error raised when the id is missing from the
        // layout or the view has the wrong type.
        target.actionBar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
        target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.historyView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.historyView, "field 'historyView'", RelativeLayout.class);
        target.textLoadingView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_loading_view, "field 'textLoadingView'", TextView.class);
        target.loadingView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
        target.imageFailedView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_failedView, "field 'imageFailedView'", ImageView.class);
        target.textFailedView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text_failedView, "field 'textFailedView'", TextView.class);
        // Found first as a plain View so the same instance serves both as the typed field and as
        // the click source.
        view = butterknife.internal.Utils.findRequiredView(source, R.id.retry, "field 'retry' and method 'onRetryClick'");
        target.retry = butterknife.internal.Utils.castView(view, R.id.retry, "field 'retry'", TextView.class);
        viewRetry = view;
        // The debouncing listener suppresses a rapid second tap, so a double tap on retry starts
        // one reload, not two.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onRetryClick();
            }
        });
        target.failedView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.failedView, "field 'failedView'", RelativeLayout.class);
        target.imageEmptyView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.image_emptyView, "field 'imageEmptyView'", ImageView.class);
        target.emptyMessageTextview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.empty_message_textview, "field 'emptyMessageTextview'", TextView.class);
        target.emptyView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
        view = butterknife.internal.Utils.findRequiredView(source, R.id.fullScreenImage, "field 'fullScreenImage' and method 'onDoubleClickZoomImage'");
        target.fullScreenImage = butterknife.internal.Utils.castView(view, R.id.fullScreenImage, "field 'fullScreenImage'", ImageView.class);
        viewFullScreenImage = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // This routes taps on the full-screen image to a handler that has an empty body.
                target.onDoubleClickZoomImage();
            }
        });
        view = butterknife.internal.Utils.findRequiredView(source, R.id.image_close_fullscreen, "field 'imageCloseFullscreen' and method 'onCloseFullScreenClick'");
        target.imageCloseFullscreen = butterknife.internal.Utils.castView(view, R.id.image_close_fullscreen, "field 'imageCloseFullscreen'", ImageView.class);
        viewCloseFullScreen = view;
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCloseFullScreenClick();
            }
        });
        // Bound as a plain View, matching the field's declared type, so no cast is needed.
        target.layoutFullScreenImage = butterknife.internal.Utils.findRequiredView(source, R.id.layout_fullscreen_image, "field 'layoutFullScreenImage'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MessagingFragment target = this.target;
        // Clearing the reference before anything else makes unbind single-use: a second call
        // throws at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the fragment no longer references the destroyed views, and
        // hasPendingRequest's null check on fullScreenImage returns false.
        target.actionBar = null;
        target.recyclerView = null;
        target.historyView = null;
        target.textLoadingView = null;
        target.loadingView = null;
        target.imageFailedView = null;
        target.textFailedView = null;
        target.retry = null;
        target.failedView = null;
        target.imageEmptyView = null;
        target.emptyMessageTextview = null;
        target.emptyView = null;
        target.fullScreenImage = null;
        target.imageCloseFullscreen = null;
        target.layoutFullScreenImage = null;

        // The listeners capture the fragment, so removing them stops the detached views from
        // keeping it reachable.
        viewFullScreenImage.setOnClickListener(null);
        viewFullScreenImage = null;
        viewCloseFullScreen.setOnClickListener(null);
        viewCloseFullScreen = null;
        viewRetry.setOnClickListener(null);
        viewRetry = null;
    }
}
