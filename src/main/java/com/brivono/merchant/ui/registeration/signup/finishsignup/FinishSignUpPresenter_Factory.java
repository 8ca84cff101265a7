/*
 * Builds a FinishSignUpPresenter on each get. The constructor receives the context and view from
 * their providers, then the members injector fills remoteDataSource and dataManager. The result is
 * not cached, so every call returns a new, fully injected presenter.
 */
package com.brivono.merchant.ui.registeration.signup.finishsignup;

import android.content.Context;

import dagger.MembersInjector;

import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FinishSignUpPresenter_Factory implements Factory<FinishSignUpPresenter> {
  private final MembersInjector<FinishSignUpPresenter> finishSignUpPresenterMembersInjector;

  private final Provider<Context> contextProvider;

  private final Provider<FinishSignUpContract.View> viewProvider;

  public FinishSignUpPresenter_Factory(
      MembersInjector<FinishSignUpPresenter> finishSignUpPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<FinishSignUpContract.View> viewProvider) {
    assert finishSignUpPresenterMembersInjector != null;
    this.finishSignUpPresenterMembersInjector = finishSignUpPresenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  @Override
  public FinishSignUpPresenter get() {
    // Construction must come before injection, because the injected values are plain fields set on
    // an existing object. MembersInjectors.injectMembers returns that same instance after filling
    // it.
    return MembersInjectors.injectMembers(
        finishSignUpPresenterMembersInjector, new FinishSignUpPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<FinishSignUpPresenter> create(
      MembersInjector<FinishSignUpPresenter> finishSignUpPresenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<FinishSignUpContract.View> viewProvider) {
    return new FinishSignUpPresenter_Factory(
        finishSignUpPresenterMembersInjector, contextProvider, viewProvider);
  }
}
