/*
 * Fills SplashPresenter's injected fields from six providers. The constructor and create take the
 * same providers in the same order and store them. injectMembers then pulls one value from each
 * provider and assigns it to the matching package-private field: the context, three request
 * objects, session store and device helper.
 */
package com.brivono.merchant.ui.splash;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.brivono.merchant.device.DeviceInfo;
import com.brivono.merchant.data.network.request.FilteredQueryRequest;
import com.brivono.merchant.data.network.request.SaveProfileRequest;
import com.brivono.merchant.data.network.request.TransferRequest;
import com.brivono.merchant.data.storage.LocalStorage;

public final class SplashPresenter_Factory implements MembersInjector<SplashPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<TransferRequest> registrationRepositoryProvider;

  private final Provider<SaveProfileRequest> profileRepositoryProvider;

  private final Provider<FilteredQueryRequest> configRepositoryProvider;

  private final Provider<LocalStorage> sessionStoreProvider;

  private final Provider<DeviceInfo> deviceProvider;

  public SplashPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<TransferRequest> registrationRepositoryProvider,
      Provider<SaveProfileRequest> profileRepositoryProvider,
      Provider<FilteredQueryRequest> configRepositoryProvider,
      Provider<LocalStorage> sessionStoreProvider,
      Provider<DeviceInfo> deviceProvider) {
    // These asserts check the providers only when the JVM runs with assertions enabled; otherwise
    // a null provider is stored and fails later, when injectMembers calls get on it.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert registrationRepositoryProvider != null;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    assert profileRepositoryProvider != null;
    this.profileRepositoryProvider = profileRepositoryProvider;
    assert configRepositoryProvider != null;
    this.configRepositoryProvider = configRepositoryProvider;
    assert sessionStoreProvider != null;
    this.sessionStoreProvider = sessionStoreProvider;
    assert deviceProvider != null;
    this.deviceProvider = deviceProvider;
  }

  @Override
  public void injectMembers(SplashPresenter instance) {
    // Rejects a null presenter up front with a message, rather than failing on the first field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection, so each presenter receives whatever its provider returns at
    // that time.
    instance.context = contextProvider.get();
    instance.registrationRepository = registrationRepositoryProvider.get();
    instance.profileRepository = profileRepositoryProvider.get();
    instance.configRepository = configRepositoryProvider.get();
    instance.sessionStore = sessionStoreProvider.get();
    instance.device = deviceProvider.get();
  }

  /**
   * Equivalent to calling the constructor with the same providers in the same order.
   */
  public static MembersInjector<SplashPresenter> create(
      Provider<Context> contextProvider,
      Provider<TransferRequest> registrationRepositoryProvider,
      Provider<SaveProfileRequest> profileRepositoryProvider,
      Provider<FilteredQueryRequest> configRepositoryProvider,
      Provider<LocalStorage> sessionStoreProvider,
      Provider<DeviceInfo> deviceProvider) {
    return new SplashPresenter_Factory(
        contextProvider,
        registrationRepositoryProvider,
        profileRepositoryProvider,
        configRepositoryProvider,
        sessionStoreProvider,
        deviceProvider);
  }
}
