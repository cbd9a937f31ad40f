/*
 * Streams the ActionItem's sourceId through a MediaPlayer, prefixing a relative address with the
 * configured server URL. onCreate wires the play, seek and back controls, then starts asynchronous
 * preparation; MediaPreparedListener is told when playback can begin. The handler, the
 * single-thread scheduler and the views are handed to other classes through static getters.
 * onDestroy stops the scheduler and frees the player.
 */
package cn.prirelio.client1526665;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import unnamed.ActionItem;
import unnamed.AppConfig;
import unnamed.MediaBackClickListener;
import unnamed.MediaPlayPauseClickListener;
import unnamed.MediaPreparedListener;
import unnamed.MediaSeekBarListener;

/**
 * Plays the media of its ActionItem (sourceId, on the server when relative), with play and pause,
 * the time played and a seek bar.
 */
public class MediaPlayerActivity extends Activity {
	final Handler handler = new Handler();
	/**
	 * A single background thread for timed work, shut down in onDestroy.
	 */
	final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
	MediaPlayer player = new MediaPlayer();
	View loadingView;
	TextView timeText, titleText;
	SeekBar progressBar;
	ImageView playButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.media);
		ActionItem item = (ActionItem) getIntent().getSerializableExtra("ActionItem");
		setTitle(item.title);
		loadingView = findViewById(R.id.media_loading);
		timeText = (TextView) findViewById(R.id.media_time);
		titleText = (TextView) findViewById(R.id.media_title);
		progressBar = (SeekBar) findViewById(R.id.media_seek);
		playButton = (ImageView) findViewById(R.id.media_play);
		playButton.setOnClickListener(new MediaPlayPauseClickListener(this));
		progressBar.setOnSeekBarChangeListener(new MediaSeekBarListener(this));
		findViewById(R.id.media_back).setOnClickListener(new MediaBackClickListener(this));
		// If setDataSource or prepareAsync throws, preparation never completes. The exception
		// message is shown in the time label instead.
		try {
			player.setDataSource(item.sourceId.startsWith("http") ? item.sourceId : AppConfig.getServerUrl(this, "") + item.sourceId);
			player.setOnPreparedListener(new MediaPreparedListener(this));
			player.prepareAsync();
		} catch (Exception e) {
			timeText.setText(e.getMessage());
			timeText.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void onDestroy() {
		// The scheduler stops first: pending tasks are dropped and running ones are interrupted
		// before the player is released.
		scheduler.shutdownNow();
		player.release();
		super.onDestroy();
	}

	/** m:ss of a time in milliseconds. */
	public static String formatTime(int millis) {
		// Minutes are not wrapped at 60. For 125000 ms, 125000 / 60000 is 2 and 125000 / 1000 % 60
		// is 5, giving 2:05. For 3725000 ms the result is 62:05.
		return String.format("%d:%02d", millis / 60000, millis / 1000 % 60);
	}

	public static MediaPlayer getPlayer(MediaPlayerActivity activity) {
		return activity.player;
	}

	public static Handler getHandler(MediaPlayerActivity activity) {
		return activity.handler;
	}

	public static ScheduledExecutorService getScheduler(MediaPlayerActivity activity) {
		return activity.scheduler;
	}

	public static View getLoadingView(MediaPlayerActivity activity) {
		return activity.loadingView;
	}

	public static TextView getTimeText(MediaPlayerActivity activity) {
		return activity.timeText;
	}

	public static TextView getTitleText(MediaPlayerActivity activity) {
		return activity.titleText;
	}

	public static SeekBar getProgressBar(MediaPlayerActivity activity) {
		return activity.progressBar;
	}

	public static ImageView getPlayButton(MediaPlayerActivity activity) {
		return activity.playButton;
	}
}
