/*
 * Fills the three injected fields of a PhonePayApp from providers captured at construction. The
 * LocalStorage, TransferRequest and DeviceInfo providers are stored, and each injectMembers call
 * asks each provider for a value once, in that order. DaggerAppComponent builds it through create
 * and calls injectMembers for the application object.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.network.request.TransferRequest;
import com.brivono.merchant.data.storage.LocalStorage;
import com.brivono.merchant.device.DeviceInfo;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppMembersInjector implements MembersInjector<PhonePayApp>
{
  /**
   * Set to true in the static block and never changed, so the constructor's null guards are
   * skipped; a null provider is stored as is and only fails, with a NullPointerException, when
   * injectMembers calls get on it.
   */
  private static final boolean assertionsOff;
  private final Provider<LocalStorage> dataManagerProvider;
  private final Provider<TransferRequest> serviceProvider;
  private final Provider<DeviceInfo> configProvider;
  
  static
  {
    assertionsOff = true;
  }
  
  public AppMembersInjector(Provider<LocalStorage> paramProvider1, Provider<TransferRequest> paramProvider2, Provider<DeviceInfo> paramProvider3)
  {
    if ((!assertionsOff) && (paramProvider1 == null)) {
      throw new AssertionError();
    }
    this.dataManagerProvider = paramProvider1;
    if ((!assertionsOff) && (paramProvider2 == null)) {
      throw new AssertionError();
    }
    this.serviceProvider = paramProvider2;
    if ((!assertionsOff) && (paramProvider3 == null)) {
      throw new AssertionError();
    }
    this.configProvider = paramProvider3;
  }
  
  public static MembersInjector<PhonePayApp> create(Provider<LocalStorage> paramProvider1, Provider<TransferRequest> paramProvider2, Provider<DeviceInfo> paramProvider3)
  {
    return new AppMembersInjector(paramProvider1, paramProvider2, paramProvider3);
  }
  
  @Override
  public void injectMembers(PhonePayApp paramPhonePayApp)
  {
    if (paramPhonePayApp == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    paramPhonePayApp.preferences = this.dataManagerProvider.get();
    paramPhonePayApp.repository = this.serviceProvider.get();
    paramPhonePayApp.dataFactory = this.configProvider.get();
  }
}
