/*
 * Binds SplashActivity's views. The constructor looks up each required view by id, casts it,
 * stores it on the activity and wires the retry view's click to onRetryClick. unbind reverses this
 * and may run only once.
 */
package com.brivono.merchant.ui.splash;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View retryView;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, with the field name in the message.
    target.splashLogo = Utils.findRequiredViewAsType(source, R.id.splash_logo, "field 'splashLogo'", ImageView.class);
    target.logoType = Utils.findRequiredViewAsType(source, R.id.logoType, "field 'logoType'", ImageView.class);
    // Kept in retryView so unbind can detach the listener; the debouncing listener drops rapid
    // repeat clicks.
    view = Utils.findRequiredView(source, R.id.retryTextView, "field 'retryTextView' and method 'onRetryClick'");
    target.retryTextView = Utils.castView(view, R.id.retryTextView, "field 'retryTextView'", TextView.class);
    retryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRetryClick();
      }
    });
    target.logoTypeSubTitle = Utils.findRequiredViewAsType(source, R.id.logoTypeSubTitle, "field 'logoTypeSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashLogo = null;
    target.logoType = null;
    target.retryTextView = null;
    target.logoTypeSubTitle = null;

    retryView.setOnClickListener(null);
    retryView = null;
  }
}
