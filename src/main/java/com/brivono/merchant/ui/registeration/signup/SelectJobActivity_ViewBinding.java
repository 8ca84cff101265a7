/*
 * Binds SelectJobActivity's views from a root view. The constructor looks up the four panels by id
 * and installs debouncing click listeners on back, retry and other-jobs that call the matching
 * activity methods; unbind removes those listeners and drops the references. Each lookup is
 * required, so a missing id or a wrong view type makes the Utils helpers throw, with the quoted
 * field or method name in the message.
 */
package com.brivono.merchant.ui.registeration.signup;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class SelectJobActivity_ViewBinding implements Unbinder {

    private SelectJobActivity target;

    /**
     * Kept only so that unbind can clear their click listeners.
     */
    private View backView;
    private View retryView;
    private View otherJobsView;

    public SelectJobActivity_ViewBinding(final SelectJobActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_job_recyclerview, "field 'recyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingView, "field 'loadingView'", RelativeLayout.class);
        target.failedView = Utils.findRequiredViewAsType(source, R.id.failedView, "field 'failedView'", RelativeLayout.class);
        target.merchantTypesView = Utils.findRequiredViewAsType(source, R.id.merchant_types_view, "field 'merchantTypesView'", RelativeLayout.class);

        backView = Utils.findRequiredView(source, R.id.back, "method 'onBackPress'");
        // DebouncingOnClickListener ignores a click that arrives before the previous one has been
        // handled, so a double tap does not call the target method twice.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPress();
            }
        });

        retryView = Utils.findRequiredView(source, R.id.retry, "method 'onRetryClick'");
        retryView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRetryClick();
            }
        });

        otherJobsView = Utils.findRequiredView(source, R.id.select_job_other_jobs, "method 'onOtherJobsClick'");
        otherJobsView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtherJobsClick();
            }
        });
    }

    /**
     * Only the click listeners and this binding's own references are cleared; the view fields
     * assigned on the target keep their values.
     */
    @Override
    public void unbind() {
        target = null;

        backView.setOnClickListener(null);
        backView = null;

        retryView.setOnClickListener(null);
        retryView = null;

        otherJobsView.setOnClickListener(null);
        otherJobsView = null;
    }
}
