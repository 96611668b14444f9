package c.a.a;

import android.content.SharedPreferences;

/** Stand-in for the engine's preferences, kept in Android's SharedPreferences. */
public class q {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public q(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    /** Contains. */
    public boolean b(String key) {
        return preferences.contains(key);
    }

    /** Puts an int; flush() writes it. */
    public void a(String key, int value) {
        if (editor == null) editor = preferences.edit();
        editor.putInt(key, value);
    }

    /** Gets an int, 0 when absent. */
    public int c(String key) {
        return preferences.getInt(key, 0);
    }

    public void flush() {
        if (editor != null) editor.commit();
        editor = null;
    }
}
