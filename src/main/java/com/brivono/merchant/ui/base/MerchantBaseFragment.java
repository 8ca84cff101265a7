/*
 * Base for merchant fragments: onCreate injects LocalStorage through the host activity's
 * application, then calls initView; onErrorRecovery clears the session and redirects the host
 * activity.
 */
package com.brivono.merchant.ui.base;

import android.os.Bundle;

import com.brivono.common.base.BaseFragment;
import com.brivono.merchant.data.storage.LocalStorage;

public abstract class MerchantBaseFragment extends BaseFragment
{
  protected LocalStorage dataManager;
  
  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    ((PhonePayApp)getActivity().getApplication()).getAppComponent().inject(this);
    initView();
  }
  
  @Override
  public void onErrorRecovery()
  {
    this.dataManager.clearSession();
    SessionRedirector.redirectToEnterMobile(getActivity());
  }
  
  public abstract void initView();
}
