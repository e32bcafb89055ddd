// Replacement for the obfuscated preferences library that the app calls as d_2: reads strings from
// the app's default SharedPreferences.
package d.b;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class d_2 {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static String d(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
