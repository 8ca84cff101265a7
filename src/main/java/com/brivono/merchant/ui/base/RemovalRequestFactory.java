/*
 * Serves as the Dagger Factory for RemovalRequest by calling NetworkModule.provideRemovalRequest.
 * The module and the Retrofit and LocalStorage providers are captured once, and each get passes
 * the current values of both providers to the module. No result is kept here; the component wraps
 * this factory in DoubleCheck and passes it only to the SettingPresenter injector.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.RemovalRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class RemovalRequestFactory implements Factory {
  /**
   * Fixed to true, so the constructor stores null arguments without complaint; they fail only on
   * the first get.
   */
  private static final boolean assertionsOff;
  private final NetworkModule module;
  private final Provider<Retrofit> retrofitProvider;
  private final Provider<LocalStorage> dataManagerProvider;
  static {
    assertionsOff = true;
  }

  @Override
    public Object get() {
      return getRemovalRequest();
    }

  public RemovalRequestFactory(NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<LocalStorage> dataManagerProvider) {
    if (!assertionsOff && module == null) {
      throw new AssertionError();
    }
    this.module = module;
    if (!assertionsOff && retrofitProvider == null) {
      throw new AssertionError();
    }
    this.retrofitProvider = retrofitProvider;
    if (!assertionsOff && dataManagerProvider == null) {
      throw new AssertionError();
    }
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * A null return from the module throws NullPointerException with the message below, so callers
   * never receive null.
   */
  public RemovalRequest getRemovalRequest() {
    return Preconditions.checkNotNull(
        module.provideRemovalRequest(retrofitProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemovalRequest> create(NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<LocalStorage> dataManagerProvider) {
    return new RemovalRequestFactory(module, retrofitProvider, dataManagerProvider);
  }
}
