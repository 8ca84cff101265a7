/*
 * Connects a VideoPlayerActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields and attaches click listeners that call the activity's play,
 * backward, forward and close handlers. The clicked views are kept so unbind can detach their
 * listeners and clear the activity's view fields.
 */
package com.brivono.merchant.ui.home.messaging;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brivono.merchant.R;

public class VideoPlayerActivity_ViewBinding implements Unbinder {
  private VideoPlayerActivity target;

  private View playView;

  private View backwardView;

  private View forwardView;

  private View closeView;

  public VideoPlayerActivity_ViewBinding(final VideoPlayerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.mSurfaceView = Utils.findRequiredViewAsType(source, R.id.surface, "field 'mSurfaceView'", SurfaceView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    target.currentTime = Utils.findRequiredViewAsType(source, R.id.currentTime, "field 'currentTime'", TextView.class);
    target.totalTime = Utils.findRequiredViewAsType(source, R.id.totalTime, "field 'totalTime'", TextView.class);
    // The play view is both a field and a click target, so it is looked up once and then cast to
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.play, "field 'playButton' and method 'onPlayClick'");
    target.playButton = Utils.castView(view, R.id.play, "field 'playButton'", ImageButton.class);
    playView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, so a rapid
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayClick();
      }
    });
    target.show_loading = Utils.findRequiredView(source, R.id.show_loading, "field 'show_loading'");
    view = Utils.findRequiredView(source, R.id.backward, "method 'onBackWardClick'");
    backwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackWardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forward, "method 'onForwardClick'");
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_close_fullscreen, "method 'onCloseClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws instead of touching the views again.
    VideoPlayerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSurfaceView = null;
    target.seekBar = null;
    target.currentTime = null;
    target.totalTime = null;
    target.playButton = null;
    target.show_loading = null;

    // The listeners are removed so the views no longer hold callbacks that reference the activity.
    playView.setOnClickListener(null);
    playView = null;
    backwardView.setOnClickListener(null);
    backwardView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
