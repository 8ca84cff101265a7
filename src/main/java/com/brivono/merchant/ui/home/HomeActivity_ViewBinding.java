/*
 * ButterKnife binding that sets HomeActivity's bottomNav and viewPager from the inflated layout,
 * failing when either id is missing or has another view type. unbind nulls both fields, and a
 * second unbind throws because target was already cleared.
 */
package com.brivono.merchant.ui.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brivono.common.ui.widget.bottomnavigation.BottomNavigation;
import com.brivono.merchant.R;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  public HomeActivity_ViewBinding(HomeActivity target, View source) {
    this.target = target;

    target.bottomNav = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNav'", BottomNavigation.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNav = null;
    target.viewPager = null;
  }
}
