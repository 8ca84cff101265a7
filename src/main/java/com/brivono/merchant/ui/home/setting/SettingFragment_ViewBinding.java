/*
 * Binds SettingFragment's views after its layout is inflated. The constructor finds each required
 * view by id and stores it in the fragment's field. For the avatar, title button, cash account,
 * support and sign-out views, it also attaches a click listener that calls the matching fragment
 * method. Those five views are kept here so unbind can detach their listeners. unbind clears every
 * field and listener and may run only once.
 */
package com.brivono.merchant.ui.home.setting;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View driverAvatarView;

  private View changeTitleView;

  private View changeCashAccountView;

  private View supportCallView;

  private View settingSignoutView;

  /**
   * A missing id or a view of the wrong type makes Utils throw during binding, naming the field in
   * the message.
   */
  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.driver_avatar_imageview, "field 'driverAvatarImageView' and method 'onDriverAvatarClick'");
    target.driverAvatarImageView = Utils.castView(view, R.id.driver_avatar_imageview, "field 'driverAvatarImageView'", CircleImageView.class);
    driverAvatarView = view;
    // DebouncingOnClickListener drops a quick repeat tap, so a double tap on the avatar opens one
    // dialog, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDriverAvatarClick();
      }
    });
    target.driverTitleTextView = Utils.findRequiredViewAsType(source, R.id.driver_title_textview, "field 'driverTitleTextView'", TextView.class);
    target.notificationEnableSwitch = Utils.findRequiredViewAsType(source, R.id.notificationEnableSwitch, "field 'notificationEnableSwitch'", Switch.class);
    target.notificationVolumeSeekBar = Utils.findRequiredViewAsType(source, R.id.notificationVolumeSeekBar, "field 'notificationVolumeSeekBar'", SeekBar.class);
    target.actionBar = Utils.findRequiredViewAsType(source, R.id.action_bar, "field 'actionBar'", RelativeLayout.class);
    // One lookup serves as both the field value and the click target.
    view = Utils.findRequiredView(source, R.id.change_title_btn, "field 'changeTitleBtn' and method 'onChangeTitleButton'");
    target.changeTitleBtn = Utils.castView(view, R.id.change_title_btn, "field 'changeTitleBtn'", Button.class);
    changeTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeTitleButton();
      }
    });
    target.controlBackgroundService = Utils.findRequiredViewAsType(source, R.id.controlBackgroundService, "field 'controlBackgroundService'", Switch.class);
    view = Utils.findRequiredView(source, R.id.change_cash_account, "field 'changeCashAccount' and method 'onChangeCashAccountClick'");
    target.changeCashAccount = Utils.castView(view, R.id.change_cash_account, "field 'changeCashAccount'", TextView.class);
    changeCashAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeCashAccountClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.support_call, "field 'supportCall' and method 'onSupportCall'");
    target.supportCall = Utils.castView(view, R.id.support_call, "field 'supportCall'", TextView.class);
    supportCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSupportCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_signout, "field 'settingSignout' and method 'onSettingSignOutClick'");
    target.settingSignout = Utils.castView(view, R.id.setting_signout, "field 'settingSignout'", TextView.class);
    settingSignoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSettingSignOutClick();
      }
    });
    // The app version view is the last required view and has no click handler.
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.app_version, "field 'appVersion'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    // A null target means unbind has already run, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to views of the discarded layout.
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

    // Listeners are removed from the kept views so they no longer point back at the fragment.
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
