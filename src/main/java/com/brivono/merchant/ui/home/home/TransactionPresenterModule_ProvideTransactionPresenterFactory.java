package com.brivono.merchant.ui.home.home;

import com.brivono.merchant.ui.home.transaction.TransactionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's stored TransactionContract.View on each get(). A null value throws
 * NullPointerException with the message below.
 */
public final class TransactionPresenterModule_ProvideTransactionPresenterFactory
        implements Factory<TransactionContract.View> {
    private final TransactionPresenterModule module;

    public TransactionPresenterModule_ProvideTransactionPresenterFactory(
            TransactionPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public TransactionContract.View get() {
        return provideTransactionPresenter();
    }

    public TransactionContract.View provideTransactionPresenter() {
        return Preconditions.checkNotNull(
                module.getTransactionPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TransactionContract.View> create(TransactionPresenterModule module) {
        return new TransactionPresenterModule_ProvideTransactionPresenterFactory(module);
    }
}
