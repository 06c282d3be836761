/*
 * Reads a boolean or int from the default shared preferences and returns defValue when the key is
 * absent. It keeps no state of its own, and a key stored with another type throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

public class PreferenceUtils {

	public static final String KEY_SOUND_ON = "sound_on";
	public static final String KEY_FRONT_ROTATION = "front_rotation";
	public static final String KEY_BACK_ROTATION = "back_rotation";

	public static boolean getBoolean(String key, Context context, boolean defValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
	}

	public static int getInt(String key, Context context, int defValue) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
	}
}
