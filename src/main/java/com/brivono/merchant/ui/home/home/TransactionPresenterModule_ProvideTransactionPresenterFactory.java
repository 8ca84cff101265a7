package com.brivono.merchant.ui.home.home;

import com.brivono.merchant.ui.home.transaction.TransactionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's stored TransactionContract.View2 on each get(). A null value throws
 * NullPointerException with the message below.
 */
public final class TransactionPresenterModule_ProvideTransactionPresenterFactory
        implements Factory<TransactionContract.View2> {
    private final TransactionPresenterModule module;

    public TransactionPresenterModule_ProvideTransactionPresenterFactory(
            TransactionPresenterModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public TransactionContract.View2 get() {
        return provideTransactionPresenter();
    }

    public TransactionContract.View2 provideTransactionPresenter() {
        return Preconditions.checkNotNull(
                module.getTransactionPresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TransactionContract.View2> create(TransactionPresenterModule module) {
        return new TransactionPresenterModule_ProvideTransactionPresenterFactory(module);
    }
}
