/*
 * Declares the single entry point that fills a SettingFragment's injected fields.
 */
package com.brivono.merchant.ui.home.setting;

public interface SettingComponent {

  void inject(SettingFragment target);
}
