/*
 * Writes one preference value per call to the given SharedPreferences.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Writes single preferences, each saved at once.
 */
class PrefsEditor {
	final SharedPreferences prefs;

	PrefsEditor(SharedPreferences prefs) {
		this.prefs = prefs;
	}

	void put(String key, String value) {
		// commit() writes to disk synchronously before it returns, unlike apply().
		prefs.edit().putString(key, value).commit();
	}

	void put(String key, boolean value) {
		prefs.edit().putBoolean(key, value).commit();
	}
}
