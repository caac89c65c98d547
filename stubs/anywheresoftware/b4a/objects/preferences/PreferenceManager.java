// Stand-in for the B4A library's persisted settings store (the app's shared preferences).
package anywheresoftware.b4a.objects.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

/**
 * Only string values here; B4A's PreferenceManager also reads and writes booleans and numbers.
 */
public class PreferenceManager {
	private static SharedPreferences prefs() {
		Context c = BA.applicationContext;
		return c.getSharedPreferences(c.getPackageName() + "_preferences", Context.MODE_PRIVATE);
	}

	/** An empty text for a key that was never set. */
	public String GetString(String key) {
		return prefs().getString(key, "");
	}

	public void SetString(String key, String value) {
		prefs().edit().putString(key, value).commit();
	}
}
