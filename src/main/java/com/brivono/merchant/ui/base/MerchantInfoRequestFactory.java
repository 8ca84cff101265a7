/*
 * Turns NetworkModule.provideMerchantInfoRequest into a Dagger Factory. The constructor stores the
 * module plus the Retrofit and LocalStorage providers, and every get reads both providers and has
 * the module build a MerchantInfoRequest. Results are not kept here; the component's DoubleCheck
 * wrapper supplies the caching.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.MerchantInfoRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MerchantInfoRequestFactory implements Factory {
  /**
   * Always true, so the constructor's null guards never fire; a null module or provider is stored
   * and fails only when get is first called.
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
      return getMerchantInfoRequest();
    }

  public MerchantInfoRequestFactory(NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<LocalStorage> dataManagerProvider) {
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
   * Both providers are read on every call, Retrofit first, and a null return from the module is
   * turned into a NullPointerException with the message below.
   */
  public MerchantInfoRequest getMerchantInfoRequest() {
    return Preconditions.checkNotNull(
        module.provideMerchantInfoRequest(retrofitProvider.get(), dataManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MerchantInfoRequest> create(NetworkModule module, Provider<Retrofit> retrofitProvider, Provider<LocalStorage> dataManagerProvider) {
    return new MerchantInfoRequestFactory(module, retrofitProvider, dataManagerProvider);
  }
}
