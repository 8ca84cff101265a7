/*
 * Sets the dataManager field of a MerchantBaseActivity from one LocalStorage provider. It works
 * either through an instance made by create and its injectMembers, or through the static
 * injectDataManager, which takes the provider on each call.
 */
package com.brivono.merchant.ui.base;

import com.brivono.merchant.data.storage.LocalStorage;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector<MerchantBaseActivity>
{
  /**
   * Fixed to true, so the constructor's null guard never throws and a null provider surfaces only
   * later, at the first get.
   */
  private static final boolean assertionsOff;
  private final Provider<LocalStorage> dataManagerProvider;
  
  static
  {
    assertionsOff = true;
  }
  
  public BaseActivityMembersInjector(Provider<LocalStorage> paramProvider)
  {
    if ((!assertionsOff) && (paramProvider == null)) {
      throw new AssertionError();
    }
    this.dataManagerProvider = paramProvider;
  }
  
  public static MembersInjector<MerchantBaseActivity> create(Provider<LocalStorage> paramProvider)
  {
    return new BaseActivityMembersInjector(paramProvider);
  }
  
  /**
   * Unlike injectMembers, this does no null check on the activity, so a null activity fails with a
   * plain NullPointerException at the field write.
   */
  public static void injectDataManager(MerchantBaseActivity paramMerchantBaseActivity, Provider<LocalStorage> paramProvider)
  {
    paramMerchantBaseActivity.dataManager = paramProvider.get();
  }
  
  @Override
  public void injectMembers(MerchantBaseActivity paramMerchantBaseActivity)
  {
    if (paramMerchantBaseActivity == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    paramMerchantBaseActivity.dataManager = this.dataManagerProvider.get();
  }
}
