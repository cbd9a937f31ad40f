package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * The sounds of the shake screen, loaded into a sound pool.
 */
public class SoundManager {
	Context context;
	SoundPool soundPool;
	HashMap<Integer, Integer> soundIds;
	AudioManager audioManager;

	/** Plays the sound of key at the music volume. */
	void play(int key) {
		// The float cast keeps the fraction, so 7 of 15 gives about 0.47. A maximum of 0 is raised
		// to 1 to avoid dividing by zero.
		float volume = (float) audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) / Math.max(1, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
		soundPool.play(soundIds.get(key), volume, volume, 1, 0, 1f);
	}
}
