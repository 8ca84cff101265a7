/*
 * Defines what the settings presenter may ask of its screen: show settings, avatar, title and
 * version, fall back to a default avatar, show progress, go to login and start the connection
 * service. The presenter side adds only error handling.
 */
package com.brivono.merchant.ui.home.setting;

import com.brivono.common.base.ErrorHandler;
import com.brivono.common.base.MessageView;
import com.brivono.merchant.data.model.profile.Settings;

public interface SettingContract {

  interface SettingPresenterContract extends ErrorHandler {

  }

  interface  SettingView extends  MessageView {
    void showSettings(final Settings settings);
    void showAvatar(String picture);
    void showDriverTitle(String driverTitle);
    void navigateToLogin();
    void showAppVersion(String appVersion);
    void showDefaultAvatar();

    void startConnectionService(boolean android6);

    @Override
    void showProgress(boolean show);
  }
}
