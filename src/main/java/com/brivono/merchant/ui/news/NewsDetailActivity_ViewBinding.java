/*
 * Binds the web view field and sends clicks on the up action to onUpActionClick through a
 * debouncing listener. unbind clears the field, removes the listener, and throws if it is called a
 * second time.
 */
package com.brivono.merchant.ui.news;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class NewsDetailActivity_ViewBinding implements Unbinder
{
    private NewsDetailActivity target;

    /**
     * The activity does not store the up-action view, so a reference is kept here for unbind to
     * remove its listener.
     */
    private View upActionView;

    public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source)
    {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.actionbar_up_action, "method 'onUpActionClick'");
        upActionView = view;
        // A DebouncingOnClickListener drops repeat clicks that arrive before the first one has
        // been handled. This keeps navigation from running twice on a double tap.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onUpActionClick();
            }
        });
    }

    @Override
    public void unbind()
    {
        NewsDetailActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // target is set to null before anything else, so a repeated unbind hits the exception
        // above and does not touch released views.
        this.target = null;

        target.webView = null;

        upActionView.setOnClickListener(null);
        upActionView = null;
    }
}
