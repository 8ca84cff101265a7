package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.FetchSummaryRequest;
import com.brivono.merchant.data.storage.LocalStorage;

/**
 * Creates a FetchSummaryRequest through the module, using one value from each provider per call.
 */
public final class ReportRepositoryFactory implements a.a.b_2 {
    /**
     * Always true, so a null module or provider is stored without complaint.
     */
    private static final boolean $assertionsOff = true;

    private final NetworkModule module;

    private final javax.a.a_2<retrofit2.m> retrofitProvider;
    private final javax.a.a_2<LocalStorage> storeProvider;

    public ReportRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
        if ($assertionsOff || module != null) {
            this.module = module;
            if ($assertionsOff || retrofitProvider != null) {
                this.retrofitProvider = retrofitProvider;
                // Each throw only ends a path where a final field would stay unassigned; normal
                // flow assigns all three.
                if ($assertionsOff || storeProvider != null) {
                    this.storeProvider = storeProvider;
                    return;
                }
                throw new AssertionError();
            }
            throw new AssertionError();
        }
        throw new AssertionError();
    }

    public FetchSummaryRequest provideReportRepository() {
        return a.a.d_2.a(
                this.module.provideFetchSummaryRequest(this.retrofitProvider.b(), this.storeProvider.b()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static a.a.b_2<FetchSummaryRequest> createReportRepositoryFactory(NetworkModule module, javax.a.a_2<retrofit2.m> retrofitProvider, javax.a.a_2<LocalStorage> storeProvider) {
        return new ReportRepositoryFactory(module, retrofitProvider, storeProvider);
    }

    /**
     * Untyped accessor delegating to provideReportRepository.
     */
    @Override
    public Object b() {
        return this.provideReportRepository();
    }

}
