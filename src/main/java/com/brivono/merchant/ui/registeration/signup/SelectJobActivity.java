/*
 * Screen that lists merchant types during sign-up. initView builds the Dagger component and
 * injects the presenter, onCreate binds the layout views and asks the presenter to fetch jobs, and
 * the presenter reports back through showJobs and showState. Taps on a listed type are handled by
 * SelectJobListAdapter, retry refetches, and the other-jobs button opens OtherJobsActivity.
 */
package com.brivono.merchant.ui.registeration.signup;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.merchant.R;
import com.brivono.merchant.data.merchanttype.MerchantType;
import com.brivono.merchant.ui.base.MerchantBaseActivity;
import com.brivono.merchant.ui.base.NetworkModule;
import com.brivono.merchant.ui.registeration.signup.otherjobs.OtherJobsActivity;

import java.util.List;

import javax.inject.Inject;

public class SelectJobActivity extends MerchantBaseActivity implements SelectJobContract.SelectJobView {

    @Inject
    SelectJobPresenter presenter;

    @BindView(R.id.select_job_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.loadingView)
    RelativeLayout loadingView;
    @BindView(R.id.failedView)
    RelativeLayout failedView;
    @BindView(R.id.merchant_types_view)
    RelativeLayout merchantTypesView;

    private LinearLayoutManager layoutManager;
    private SelectJobListAdapter adapter;

    /**
     * Routes the layout's back button to the standard back handling.
     */
    @OnClick(R.id.back)
    void onBackPress() {
        onBackPressed();
    }

    /**
     * Refetches. showState keeps any list already on screen and only swaps the loading and failed
     * panels while the adapter is empty.
     */
    @OnClick(R.id.retry)
    public void onRetryClick() {
        presenter.fetchJobs();
    }

    @OnClick(R.id.select_job_other_jobs)
    public void onOtherJobsClick() {
        startActivity(new Intent(this, OtherJobsActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_job);
        ButterKnife.bind(this);
        setupViews();
    }

    /**
     * Requires presenter to have been injected by initView before this runs, since fetchJobs is
     * called on that field. The adapter is created here but only attached to the RecyclerView in
     * showJobs.
     */
    private void setupViews() {
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SelectJobListAdapter(this);
        presenter.fetchJobs();
    }

    /**
     * Passes this activity both as the view held by SelectJobModule and to NetworkModule; inject
     * then sets presenter and the base storage.
     */
    @Override
    public void initView() {
        DaggerSelectJobComponent.builder()
                .setSelectJobModule(new SelectJobModule(this))
                .setActivityModule(new NetworkModule(this))
                .build().inject(this);
    }

    /**
     * The presenter extends BaseErrorHandler, so error handling for this screen goes through it.
     */
    @Override
    public ErrorHandler getErrorHandler() {
        return presenter;
    }

    /**
     * Attaches the adapter and appends the types to it; setJobs ignores a null or empty list.
     */
    @Override
    public void showJobs(List<MerchantType> merchantTypes) {
        recyclerView.setAdapter(adapter);
        adapter.setJobs(merchantTypes);
    }

    @Override
    public void showError() {
    }

    /**
     * Apart from FILLED, each state only changes panels while the adapter holds no jobs, and EMPTY
     * hides all three panels. For example, after showJobs with 5 types and FILLED, a later LOADING
     * or FAILED from a retry leaves the list visible.
     */
    @Override
    public void showState(SelectJobContract.ViewState state) {
        switch (state) {
            case LOADING:
                if (!adapter.hasJobs()) {
                    loadingView.setVisibility(View.VISIBLE);
                    failedView.setVisibility(View.GONE);
                    merchantTypesView.setVisibility(View.GONE);
                }
                break;
            case FAILED:
                if (!adapter.hasJobs()) {
                    loadingView.setVisibility(View.GONE);
                    failedView.setVisibility(View.VISIBLE);
                    merchantTypesView.setVisibility(View.GONE);
                }
                break;
            case EMPTY:
                if (!adapter.hasJobs()) {
                    loadingView.setVisibility(View.GONE);
                    failedView.setVisibility(View.GONE);
                    merchantTypesView.setVisibility(View.GONE);
                }
                break;
            case FILLED:
                loadingView.setVisibility(View.GONE);
                failedView.setVisibility(View.GONE);
                merchantTypesView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
