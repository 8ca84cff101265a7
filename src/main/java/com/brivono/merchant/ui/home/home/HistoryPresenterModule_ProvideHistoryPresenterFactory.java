package com.brivono.merchant.ui.home.home;

import com.brivono.merchant.ui.home.history.TransactionHistoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's stored TransactionHistoryContract.View on each get(). A null value throws
 * NullPointerException with the message below.
 */
public final class HistoryPresenterModule_ProvideHistoryPresenterFactory
        implements Factory<TransactionHistoryContract.View> {
    private final HistoryPresenterModule module;

    public HistoryPresenterModule_ProvideHistoryPresenterFactory(HistoryPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public TransactionHistoryContract.View get() {
        return provideHistoryPresenter();
    }

    public TransactionHistoryContract.View provideHistoryPresenter() {
        return Preconditions.checkNotNull(
                module.getHistoryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TransactionHistoryContract.View> create(HistoryPresenterModule module) {
        return new HistoryPresenterModule_ProvideHistoryPresenterFactory(module);
    }
}
