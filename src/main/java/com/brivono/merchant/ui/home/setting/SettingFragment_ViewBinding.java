package com.brivono.merchant.ui.home.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;
import butterknife.a.b_2;

import com.brivono.merchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the fragment's views and click handlers. Each clickable view is kept so unbind() can
 * remove its listener.
 */
public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View driverAvatarView;

  private View changeTitleView;

  private View changeCashAccountView;

  private View supportCallView;

  private View settingSignoutView;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    // The avatar view is both a field and a click target. The stored reference is used only for
    // clean-up.
    view = b_2.a(source, R.id.driver_avatar_imageview, "field 'driverAvatarImageView' and method 'onDriverAvatarClick'");
    target.driverAvatarImageView = b_2.b(view, R.id.driver_avatar_imageview, "field 'driverAvatarImageView'", CircleImageView.class);
    driverAvatarView = view;
    // Clicks are forwarded to the fragment method named in the @OnClick pairing.
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onDriverAvatarClick();
      }
    });
    target.driverTitleTextView = b_2.a(source, R.id.driver_title_textview, "field 'driverTitleTextView'", TextView.class);
    target.notificationEnableSwitch = b_2.a(source, R.id.notificationEnableSwitch, "field 'notificationEnableSwitch'", Switch.class);
    target.notificationVolumeSeekBar = b_2.a(source, R.id.notificationVolumeSeekBar, "field 'notificationVolumeSeekBar'", SeekBar.class);
    target.actionBar = b_2.a(source, R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    // The same variable is reused for each clickable view. Each one is copied to its own field
    // before the next lookup.
    view = b_2.a(source, R.id.change_title_btn, "field 'changeTitleBtn' and method 'onChangeTitleButton'");
    target.changeTitleBtn = b_2.b(view, R.id.change_title_btn, "field 'changeTitleBtn'", Button.class);
    changeTitleView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onChangeTitleButton();
      }
    });
    target.controlBackgroundService = b_2.a(source, R.id.controlBackgroundService, "field 'controlBackgroundService'", Switch.class);
    view = b_2.a(source, R.id.change_cash_account, "field 'changeCashAccount' and method 'onChangeCashAccountClick'");
    target.changeCashAccount = b_2.b(view, R.id.change_cash_account, "field 'changeCashAccount'", TextView.class);
    changeCashAccountView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onChangeCashAccountClick();
      }
    });
    view = b_2.a(source, R.id.support_call, "field 'supportCall' and method 'onSupportCall'");
    target.supportCall = b_2.b(view, R.id.support_call, "field 'supportCall'", TextView.class);
    supportCallView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onSupportCall();
      }
    });
    view = b_2.a(source, R.id.setting_signout, "field 'settingSignout' and method 'onSettingSignOutClick'");
    target.settingSignout = b_2.b(view, R.id.setting_signout, "field 'settingSignout'", TextView.class);
    settingSignoutView = view;
    view.setOnClickListener(new a_2() {
      @Override
      public void a(View p0) {
        target.onSettingSignOutClick();
      }
    });
    target.appVersion = b_2.a(source, R.id.app_version, "field 'appVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind() throw through the check above.
    this.target = null;

    target.driverAvatarImageView = null;
    target.driverTitleTextView = null;
    target.notificationEnableSwitch = null;
    target.notificationVolumeSeekBar = null;
    target.actionBar = null;
    target.changeTitleBtn = null;
    target.controlBackgroundService = null;
    target.changeCashAccount = null;
    target.supportCall = null;
    target.settingSignout = null;
    target.appVersion = null;

    // Listeners are removed so the views no longer hold the fragment through these anonymous
    // classes.
    driverAvatarView.setOnClickListener(null);
    driverAvatarView = null;
    changeTitleView.setOnClickListener(null);
    changeTitleView = null;
    changeCashAccountView.setOnClickListener(null);
    changeCashAccountView = null;
    supportCallView.setOnClickListener(null);
    supportCallView = null;
    settingSignoutView.setOnClickListener(null);
    settingSignoutView = null;
  }
}
