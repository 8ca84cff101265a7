/*
 * Plays one video, whose URL comes from the "VIDEO_URL" intent extra, at full width in a 16:9
 * surface. onCreate sizes the surface, registers for surface callbacks and creates the
 * MediaPlayer. surfaceCreated then attaches the surface and starts asynchronous preparation.
 * onPrepared starts playback, hides the loading view and starts a self-reposting progress loop.
 * The play, backward and forward buttons act only once prepared is set, and backward and forward
 * move 5 seconds, clamped to the video's bounds. onPause, onBackPressed and onDestroy pause or
 * release the player.
 */
package com.brivono.merchant.ui.home.messaging;

import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brivono.common.base.ErrorHandler;
import com.brivono.merchant.R;
import com.brivono.merchant.ui.base.MerchantBaseActivity;

import java.io.IOException;

public class VideoPlayerActivity extends MerchantBaseActivity implements
		MediaPlayer.OnPreparedListener, SurfaceHolder.Callback {


	/**
	 * Created in onCreate and set to null once it is released, in onBackPressed or onDestroy.
	 */
	private MediaPlayer mediaPlayer;
	/**
	 * Position in milliseconds, captured when onPause or onDestroy pauses playback and by each
	 * backward seek.
	 */
	private int savedPosition;
	private int surfaceHeight;
	private int surfaceWidth;
	/**
	 * Null if the intent carries no such extra.
	 */
	private String videoUrl;
	/**
	 * Set in onPrepared. Until then the player can't start or seek, so the buttons do nothing.
	 */
	private boolean prepared;
	@BindView(R.id.play)
	ImageButton playButton;
	@BindView(R.id.surface)
	SurfaceView mSurfaceView;
	@BindView(R.id.seekBar)
	SeekBar seekBar;
	@BindView(R.id.show_loading)
	View show_loading;
	@BindView(R.id.currentTime)
	TextView currentTime;
	@BindView(R.id.totalTime)
	TextView totalTime;
	/**
	 * Created with the no-argument constructor while the activity is built, so it posts to that
	 * thread's looper, where the progress loop can update views.
	 */
	private Handler handler = new Handler();

	private SurfaceHolder surfaceHolder;

	// Refreshes the seek bar and time labels every 10 ms while the activity lives
	private Runnable progressRunnable = new Runnable() {

		@Override
		public void run() {
			if (mediaPlayer != null) {
				int total = mediaPlayer.getDuration();
				// The duration is read again on each tick and set as the seek bar maximum, so the
				// maximum and the progress are both in milliseconds.
				seekBar.setMax(total);
				totalTime.setText(formatTime(total));

				int progress = mediaPlayer.getCurrentPosition();
				seekBar.setProgress(progress);
				currentTime.setText(formatTime(progress));

				// The listener is set again on each tick. It seeks only for user drags: the
				// setProgress calls above report fromUser as false, so they don't feed back into
				// seekTo.
				seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

					@Override
					public void onStopTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onStartTrackingTouch(SeekBar seekBar) {

					}

					@Override
					public void onProgressChanged(SeekBar seekBar, int progress,
											  boolean fromUser) {
						if (mediaPlayer != null && fromUser) {
							mediaPlayer.seekTo(progress);
						}
					}
				});



			}
			// The runnable reposts itself, so the single call in onPrepared starts the loop. After
			// the player is nulled on back press, ticks skip the update until onDestroy removes it.
			handler.postDelayed(this, 10);
		}

	};

	@OnClick(R.id.backward)
	public void onBackWardClick(){
		if (!prepared) {
			return;
		}
		seekBackward();
	}

	@OnClick(R.id.play)
	public void onPlayClick(){
		// Toggles on the player's actual state, not on which icon is showing. A tap while preparing
		// does nothing; onPrepared starts playback.
		if (!prepared) {
			return;
		}
		if (mediaPlayer.isPlaying()) {
			pause();
		} else {
			play();
		}
	}

	@OnClick(R.id.forward)
	public void onForwardClick(){
		if (!prepared) {
			return;
		}
		seekForward();
	}

	@OnClick(R.id.image_close_fullscreen)
	public void onCloseClick(){
		finish();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_video_player);
		ButterKnife.bind(this);
		getWindow().setFormat(PixelFormat.UNKNOWN);
		// The views are bound before the holder is read. The callback is added after sizing, and
		// the player exists before any surface callback can reach surfaceCreated.
		surfaceHolder = mSurfaceView.getHolder();
		computeSurfaceSize();
		surfaceHolder.setFixedSize(surfaceWidth, surfaceHeight);
		surfaceHolder.addCallback(this);
		surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		mediaPlayer = new MediaPlayer();
		try {
			videoUrl = getIntent().getStringExtra("VIDEO_URL");
		} catch (Exception ignored) {

		}
		// The loading view stays visible until onPrepared or a playback failure hides it.
		show_loading.setVisibility(View.VISIBLE);
	}



	// Uses the full screen width and a 16:9 height
	private void computeSurfaceSize() {
		readDisplayMetrics();
		// For example, a display 1080 pixels wide gives 1080 * 9 / 16 = 607 pixels after integer
		// division.
		surfaceHeight = (surfaceWidth * 9) / 16;
	}

	private void readDisplayMetrics() {
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// This full-screen height is replaced by the 16:9 value in computeSurfaceSize.
		surfaceHeight = metrics.heightPixels;
		surfaceWidth = metrics.widthPixels;
	}

	@Override
	protected void onPause() {
		super.onPause();

		try {
			// Only a playing player is paused, so the play icon and savedPosition change only
			// then; any exception from the player is swallowed.
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				playButton.setImageResource(R.drawable.ic_play);
				savedPosition = mediaPlayer.getCurrentPosition();

			}
		} catch (Exception e) {
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The progress loop is stopped before the player is released, so no later tick reads it.
		handler.removeCallbacks(progressRunnable);
		try {
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				mediaPlayer.pause();
				playButton.setImageResource(R.drawable.ic_play);
				savedPosition = mediaPlayer.getCurrentPosition();
			}
		} catch (Exception e) {
		}
		// After release the field is nulled, so the null checks in the progress loop and in
		// onPause skip it.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The display is attached before preparation so that decoded frames go to this surface.
		mediaPlayer.setDisplay(holder);
		prepareMedia();
	}

	void prepareMedia() {
		// A source that can't be set or played hides the loading view and shows an error. The
		// IllegalStateException of a player already set up (a surface created again) is only printed.
		try {
			mediaPlayer.setDataSource(videoUrl);
			mediaPlayer.setOnPreparedListener(this);
			// Returning true marks the error as handled by this listener.
			mediaPlayer.setOnErrorListener((mp, what, extra) -> {
				showPlayFailed();
				return true;
			});
			// prepareAsync returns at once; onPrepared or the error listener follows later.
			mediaPlayer.prepareAsync();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			showPlayFailed();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
			showPlayFailed();
		}
	}

	private void showPlayFailed() {
		show_loading.setVisibility(View.GONE);
		showErrorResource(R.string.error_code_1000);
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}



	@Override
	public void onPrepared(MediaPlayer mp) {
		// prepared is set first, so button taps work from here on. Calling run directly does the
		// first progress update now and schedules the rest.
		prepared = true;
		mp.start();
		playButton.setImageResource(R.drawable.ic_pause);

		progressRunnable.run();
		show_loading.setVisibility(View.GONE);
	}

	



	/**
	 * play and pause assume a prepared, non-null player; the click handlers check prepared before
	 * calling them.
	 */
	public void play() {
		mediaPlayer.start();
		playButton.setImageResource(R.drawable.ic_pause);


	}

	public void pause() {
		mediaPlayer.pause();
		playButton.setImageResource(R.drawable.ic_play);

	}

	public void seekForward() {
		int currentPosition = mediaPlayer.getCurrentPosition();
		int seekForwardTime = 5000; // 5000 milliseconds

		// For example, at 58000 ms of a 60000 ms video, 63000 exceeds the duration, so the seek
		// goes to 60000.
		if (currentPosition + seekForwardTime <= mediaPlayer.getDuration()) {
			mediaPlayer.seekTo(currentPosition + seekForwardTime);
		} else {
			mediaPlayer.seekTo(mediaPlayer.getDuration());
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The player is reset and released here, so onDestroy later finds it null and only stops
		// the progress loop.
		if(mediaPlayer != null){
			mediaPlayer.reset();
			mediaPlayer.release();
			mediaPlayer = null;
		}
		finish();
	}



	public void seekBackward() {
		savedPosition = mediaPlayer.getCurrentPosition();
		int seekBackwardTime = 5000; // 5000 milliseconds
		// For example, from 3000 ms the target of -2000 is negative, so the seek goes to 0.
		if (savedPosition - seekBackwardTime >= 0) {
			mediaPlayer.seekTo(savedPosition - seekBackwardTime);
		} else {
			mediaPlayer.seekTo(0);
		}
	}

	// Formats milliseconds as HH:mm:ss
	private String formatTime(long millis) {
		// For example, 3725000 ms gives 1 hour; the 125000 ms left give 2 minutes, and the last
		// 5000 ms give 5 seconds, so the result is "01:02:05". Hours above 99 print with more
		// digits.
		StringBuffer buf =new StringBuffer();

		long hours =(millis/(1000*60*60));
		long minutes=((millis%(1000*60*60))/(1000*60));
		long seconds =(((millis%(1000*60*60))%(1000*60))/1000);

		buf
				.append(String.format("%02d",hours))
				.append(":")
				.append( String.format("%02d",minutes))
				.append(":")
				.append(String.format("%02d",seconds));

		return buf.toString();
	}

	@Override
	public ErrorHandler getErrorHandler() {
		return null;
	}

	@Override
	public void initView() {

	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}
}
