/*
 * Base for merchant activities: onCreate injects LocalStorage, lets the subclass build its views,
 * then sets the crash-report user id; onErrorRecovery clears the session and restarts at
 * mobile-number entry.
 */
package com.brivono.merchant.ui.base;

import android.os.Bundle;

import com.brivono.common.base.BaseActivity;
import com.brivono.merchant.data.storage.LocalStorage;

public abstract class MerchantBaseActivity extends BaseActivity
{
  protected LocalStorage dataManager;
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ((PhonePayApp)getApplication()).getAppComponent().inject(this);
    // Runs after injection, so subclasses can already use dataManager while setting up views.
    initView();
    com.crashlytics.android.Crashlytics.setUserIdentifier(this.dataManager.getUserInfo().getUserId());
  }
  
  @Override
  public void onErrorRecovery()
  {
    this.dataManager.clearSession();
    SessionRedirector.redirectToEnterMobile(this);
  }
  
  public abstract void initView();
}
