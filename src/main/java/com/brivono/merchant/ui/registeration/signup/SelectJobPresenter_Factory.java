/*
 * Creates SelectJobPresenter instances for the component. Each get takes the context and view from
 * their providers, constructs a new presenter, and then runs the members injector so that
 * jobService is filled before the presenter is returned.
 */
package com.brivono.merchant.ui.registeration.signup;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectJobPresenter_Factory implements Factory<SelectJobPresenter> {

  private final MembersInjector<SelectJobPresenter> presenterMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<SelectJobContract.SelectJobView> viewProvider;

  /**
   * These asserts only run when assertions are enabled; with them off, a null provider fails
   * later, at get.
   */
  public SelectJobPresenter_Factory(
      MembersInjector<SelectJobPresenter> presenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectJobContract.SelectJobView> viewProvider) {
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  /**
   * Construction has to come first because jobService is a field rather than a constructor
   * argument; injectMembers returns the same presenter it filled.
   */
  @Override
  public SelectJobPresenter get() {
    return MembersInjectors.injectMembers(
        presenterMembersInjector,
        new SelectJobPresenter(contextProvider.get(), viewProvider.get()));
  }

  public static Factory<SelectJobPresenter> create(
      MembersInjector<SelectJobPresenter> presenterMembersInjector,
      Provider<Context> contextProvider,
      Provider<SelectJobContract.SelectJobView> viewProvider) {
    return new SelectJobPresenter_Factory(presenterMembersInjector, contextProvider, viewProvider);
  }
}
