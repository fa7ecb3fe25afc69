package app.prefs;

import android.content.SharedPreferences;

/**
 * An int value kept in SharedPreferences under one key, with the default used while the key is unset.
 */
public class IntPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
