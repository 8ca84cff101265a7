/*
 * Sets the presenter's SubmitRequest and LocalStorage fields from the providers it holds. The
 * presenter needs both before submitSignUp, getSupportNumber or release can run.
 */
package com.brivono.merchant.ui.registeration.signup.finishsignup;

import dagger.MembersInjector;

import com.brivono.merchant.data.network.request.SubmitRequest;
import com.brivono.merchant.data.storage.LocalStorage;

import javax.inject.Provider;

public final class FinishSignUpPresenter_MembersInjector implements MembersInjector<FinishSignUpPresenter> {
  private final Provider<SubmitRequest> remoteDataSourceProvider;

  private final Provider<LocalStorage> dataManagerProvider;

  public FinishSignUpPresenter_MembersInjector(
      Provider<SubmitRequest> remoteDataSourceProvider,
      Provider<LocalStorage> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is
    // stored, and the failure surfaces on the first injection.
    assert remoteDataSourceProvider != null;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public void injectMembers(FinishSignUpPresenter instance) {
    // A null presenter is rejected up front with NullPointerException, so injection never stops
    // partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.remoteDataSource = remoteDataSourceProvider.get();
    instance.dataManager = dataManagerProvider.get();
  }

  public static MembersInjector<FinishSignUpPresenter> create(
      Provider<SubmitRequest> remoteDataSourceProvider,
      Provider<LocalStorage> dataManagerProvider) {
    return new FinishSignUpPresenter_MembersInjector(
        remoteDataSourceProvider, dataManagerProvider);
  }

}
