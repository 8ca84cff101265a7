/*
 * Sets the dataManager field of a MerchantBaseFragment from a LocalStorage provider, either via an
 * instance from create or via the static injectDataManager, which takes the provider as an
 * argument each time.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.storage.LocalStorage;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragmentMembersInjector implements MembersInjector<MerchantBaseFragment>
{
  /**
   * Always true, so a null provider passes the constructor and is only detected when injectMembers
   * calls get on it.
   */
  private static final boolean assertionsOff;
  private final Provider<LocalStorage> dataManagerProvider;
  
  static
  {
    assertionsOff = true;
  }
  
  public BaseFragmentMembersInjector(Provider<LocalStorage> paramProvider)
  {
    if ((!assertionsOff) && (paramProvider == null)) {
      throw new AssertionError();
    }
    this.dataManagerProvider = paramProvider;
  }
  
  public static MembersInjector<MerchantBaseFragment> create(Provider<LocalStorage> paramProvider)
  {
    return new BaseFragmentMembersInjector(paramProvider);
  }
  
  /**
   * Performs no null check on the fragment; a null fragment throws NullPointerException on the
   * assignment rather than with the message used by injectMembers.
   */
  public static void injectDataManager(MerchantBaseFragment paramMerchantBaseFragment, Provider<LocalStorage> paramProvider)
  {
    paramMerchantBaseFragment.dataManager = paramProvider.get();
  }
  
  @Override
  public void injectMembers(MerchantBaseFragment paramMerchantBaseFragment)
  {
    if (paramMerchantBaseFragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    paramMerchantBaseFragment.dataManager = this.dataManagerProvider.get();
  }
}
