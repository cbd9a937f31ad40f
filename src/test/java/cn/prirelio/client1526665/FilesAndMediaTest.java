/*
 * Runs the file browser and media player screens under Robolectric, each opened through
 * ActionHandler.getIntent from an ActionItem built by item. The browser test builds a temporary
 * folder tree and shows it. It then walks down into a subfolder, back up, and into a file,
 * checking that opening a file first asks and then fires a view intent. The player test registers
 * a 10-second clip with ShadowMediaPlayer before the activity starts, because the player starts
 * playing on setup with no clicks.
 */
package cn.prirelio.client1526665;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import unnamed.ActionHandler;
import unnamed.ActionItem;

@RunWith(RobolectricTestRunner.class)
public class FilesAndMediaTest {
	/**
	 * Builds the ActionItem that ActionHandler.getIntent turns into a launch intent; only type,
	 * source and title are set, the other fields keep their defaults.
	 */
	static ActionItem item(int type, String source, String title) {
		ActionItem item = new ActionItem();
		item.actionType = type;
		item.sourceId = source;
		item.title = title;
		return item;
	}

	@Test
	public void theBrowserOpensFoldersGoesUpAndAsksBeforeOpeningAFile() throws Exception {
		File folder = Files.createTempDirectory("browse").toFile();
		new File(folder, "photos").mkdir();
		Files.writeString(new File(folder, "photos/a.txt").toPath(), "a");
		Files.writeString(new File(folder, "notes.txt").toPath(), "hello");
		FileListActivity a = Robolectric.buildActivity(FileListActivity.class,
				ActionHandler.getIntent(RuntimeEnvironment.getApplication(), item(ActionHandler.FILES, "/", "Files"))).setup().get();
		assertEquals("/", a.titleText.getText().toString());
		// The activity starts at the root path given as the source; showDirectory is then called
		// directly so that the listing comes from the temporary folder instead of the device root.
		FileListActivity.showDirectory(a, folder.getPath(), folder.listFiles());
		// Rows appear asynchronously, so the test waits for three children: one that goes up, the
		// notes.txt file and the photos folder, as the clicks below show.
		TestSupport.waitFor(() -> a.listView.getChildCount() == 3);
		List<String> rows = TestSupport.texts(a.listView);
		assertEquals("notes.txt", rows.get(1));
		// The size text is derived from the file length: "hello" is five bytes, so the row ends in
		// 5 followed by the unit.
		assertTrue(rows.get(2).endsWith("5字节"));
		a.listView.getChildAt(2).performClick();
		TestSupport.waitFor(() -> TestSupport.texts(a.listView).contains("a.txt"));
		assertEquals(new File(folder, "photos").getPath(), a.titleText.getText().toString());
		// Child 0 leads back up; the parent listing is recognised by notes.txt showing again.
		a.listView.getChildAt(0).performClick();
		TestSupport.waitFor(() -> TestSupport.texts(a.listView).contains("notes.txt"));
		a.listView.getChildAt(1).performClick();
		// A file is not opened straight away; the click shows a dialog whose positive OK button
		// must be pressed first.
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("OK", ask.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The view intent is started asynchronously after the confirmation, hence the wait before
		// reading it.
		TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent open = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals(new File(folder, "notes.txt").getPath(), open.getData().getPath());
	}

	@Test
	public void thePlayerPlaysPausesResumesSeeksAndCloses() throws Exception {
		// Registers a duration of 10000 ms and no preparation delay for the URL the activity
		// builds from the source path; without this entry the shadow player has no clip to
		// prepare.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:18526/media/chime.wav"), new ShadowMediaPlayer.MediaInfo(10000, 0));
		MediaPlayerActivity a = Robolectric.buildActivity(MediaPlayerActivity.class,
				ActionHandler.getIntent(RuntimeEnvironment.getApplication(), item(ActionHandler.MEDIA, "/media/chime.wav", "Chime"))).setup().get();
		TestSupport.waitFor(() -> a.player.isPlaying());
		assertEquals(View.GONE, a.loadingView.getVisibility());
		assertEquals("Chime", a.titleText.getText().toString());
		// The play button toggles: pausing swaps its image to media_play, and a second click
		// resumes.
		a.playButton.performClick();
		assertFalse(a.player.isPlaying());
		assertEquals(R.drawable.media_play, shadowOf(a.playButton.getDrawable()).getCreatedFromResId());
		a.playButton.performClick();
		assertTrue(a.player.isPlaying());
		// Progress 50 on the 10-second clip must seek to at least 5000 ms, halfway, and the time
		// text must end with the total length, 0:10.
		shadowOf(a.progressBar).getOnSeekBarChangeListener().onProgressChanged(a.progressBar, 50, true);
		TestSupport.waitFor(() -> a.player.getCurrentPosition() >= 5000);
		TestSupport.waitFor(() -> a.timeText.getText().toString().endsWith("/ 0:10"));
		a.findViewById(R.id.media_back).performClick();
		assertTrue(a.isFinishing());
	}
}
