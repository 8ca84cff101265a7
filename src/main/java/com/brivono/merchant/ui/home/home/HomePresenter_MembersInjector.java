package com.brivono.merchant.ui.home.home;

import com.brivono.merchant.data.network.request.ClearDatabaseRequest;
import com.brivono.merchant.data.network.request.DeleteRequest;
import com.brivono.merchant.data.network.request.FetchSummaryRequest;
import com.brivono.merchant.data.network.request.TransactionPagingRequest;
import com.brivono.merchant.data.network.request.UnreadCountRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Fills HomePresenter's package-private repositories and dataManager. The presenter's constructor
 * sets only view.
 */
public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
    private final Provider<LocalStorage> dataManagerProvider;

    private final Provider<DeleteRequest> transactionRepositoryProvider;

    private final Provider<UnreadCountRequest> balanceRepositoryProvider;

    private final Provider<FetchSummaryRequest> serviceRepositoryProvider;

    private final Provider<TransactionPagingRequest> historyRepositoryProvider;

    private final Provider<ClearDatabaseRequest> incomeRepositoryProvider;

    public HomePresenter_MembersInjector(
            Provider<LocalStorage> dataManagerProvider,
            Provider<DeleteRequest> transactionRepositoryProvider,
            Provider<UnreadCountRequest> balanceRepositoryProvider,
            Provider<FetchSummaryRequest> serviceRepositoryProvider,
            Provider<TransactionPagingRequest> historyRepositoryProvider,
            Provider<ClearDatabaseRequest> incomeRepositoryProvider) {
        // These asserts run only with assertions enabled. Otherwise a null provider fails later,
        // inside injectMembers.
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert transactionRepositoryProvider != null;
        this.transactionRepositoryProvider = transactionRepositoryProvider;
        assert balanceRepositoryProvider != null;
        this.balanceRepositoryProvider = balanceRepositoryProvider;
        assert serviceRepositoryProvider != null;
        this.serviceRepositoryProvider = serviceRepositoryProvider;
        assert historyRepositoryProvider != null;
        this.historyRepositoryProvider = historyRepositoryProvider;
        assert incomeRepositoryProvider != null;
        this.incomeRepositoryProvider = incomeRepositoryProvider;
    }

    public static MembersInjector<HomePresenter> create(
            Provider<LocalStorage> dataManagerProvider,
            Provider<DeleteRequest> transactionRepositoryProvider,
            Provider<UnreadCountRequest> balanceRepositoryProvider,
            Provider<FetchSummaryRequest> serviceRepositoryProvider,
            Provider<TransactionPagingRequest> historyRepositoryProvider,
            Provider<ClearDatabaseRequest> incomeRepositoryProvider) {
        return new HomePresenter_MembersInjector(
                dataManagerProvider,
                transactionRepositoryProvider,
                balanceRepositoryProvider,
                serviceRepositoryProvider,
                historyRepositoryProvider,
                incomeRepositoryProvider);
    }

    @Override
    public void injectMembers(HomePresenter instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each provider is read once per injection. Under HomeComponentImpl, the
        // DoubleCheck-wrapped ones give every presenter the same instances.
        instance.dataManager = dataManagerProvider.get();
        instance.transactionRepository = transactionRepositoryProvider.get();
        instance.balanceRepository = balanceRepositoryProvider.get();
        instance.serviceRepository = serviceRepositoryProvider.get();
        instance.historyRepository = historyRepositoryProvider.get();
        instance.incomeRepository = incomeRepositoryProvider.get();
    }
}
