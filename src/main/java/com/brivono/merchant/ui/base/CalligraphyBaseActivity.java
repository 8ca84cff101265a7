/*
 * Base activity whose base context is wrapped by CalligraphyContextWrapper before the framework
 * attaches it, so views inflated by subclasses go through Calligraphy's font handling.
 */
package com.brivono.merchant.ui.base;

import android.content.Context;

import com.brivono.common.base.BaseWrapperActivity;
import com.brivono.merchant.data.storage.LocalStorage;
import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public abstract class CalligraphyBaseActivity extends BaseWrapperActivity
{
  protected LocalStorage dataManager;
  
  @Override
  protected void attachBaseContext(Context newBase)
  {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }
}
