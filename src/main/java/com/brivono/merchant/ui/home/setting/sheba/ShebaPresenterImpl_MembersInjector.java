/*
 * Fills the three request fields of a ShebaPresenterImpl from providers passed in at creation.
 * Every injectMembers call asks each provider for a value.
 */
package com.brivono.merchant.ui.home.setting.sheba;

import com.brivono.merchant.data.network.request.ServiceListRequest;
import com.brivono.merchant.data.network.request.ServiceUpdateRequest;
import com.brivono.merchant.data.network.request.AddBankAccountRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShebaPresenterImpl_MembersInjector implements MembersInjector<ShebaPresenterImpl> {
    /**
     * The providers are held in the order update, add, list, and the constructor and create take
     * them in that same order.
     */
    private final Provider<ServiceUpdateRequest> bankAccountRepositoryProvider;
    private final Provider<AddBankAccountRequest> bankRepositoryProvider;
    private final Provider<ServiceListRequest> accountRepositoryProvider;

    public ShebaPresenterImpl_MembersInjector(Provider<ServiceUpdateRequest> bankAccountRepositoryProvider,
                                              Provider<AddBankAccountRequest> bankRepositoryProvider,
                                              Provider<ServiceListRequest> accountRepositoryProvider) {
        // These asserts run only when assertions are enabled.
        assert bankAccountRepositoryProvider != null;
        this.bankAccountRepositoryProvider = bankAccountRepositoryProvider;
        assert bankRepositoryProvider != null;
        this.bankRepositoryProvider = bankRepositoryProvider;
        assert accountRepositoryProvider != null;
        this.accountRepositoryProvider = accountRepositoryProvider;
    }

    public static MembersInjector<ShebaPresenterImpl> create(Provider<ServiceUpdateRequest> bankAccountRepositoryProvider,
                                                 Provider<AddBankAccountRequest> bankRepositoryProvider,
                                                 Provider<ServiceListRequest> accountRepositoryProvider) {
        return new ShebaPresenterImpl_MembersInjector(bankAccountRepositoryProvider, bankRepositoryProvider, accountRepositoryProvider);
    }

    @Override
    public void injectMembers(ShebaPresenterImpl instance) {
        // A null instance throws before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider fills the field of its own type; for example, the ServiceUpdateRequest
            // goes into bankAccountRepository.
            instance.bankAccountRepository = bankAccountRepositoryProvider.get();
            instance.bankRepository = bankRepositoryProvider.get();
            instance.accountRepository = accountRepositoryProvider.get();
        }
    }
}
