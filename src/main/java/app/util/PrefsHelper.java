/*
 * Wraps the keyboard_prefs file. Each PrefsHelper, including each getInstance result, is a new
 * object over that same file, and every put commits at once.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The keyboard's settings: theme, font style, language and feedback. Every caller reads and writes
 * the one file, so a value stored by a screen is what the keyboard service reads next.
 */
public class PrefsHelper {
    public static final String DEFAULT_THEME = "bg_theme_1";

    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("keyboard_prefs", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public static PrefsHelper getInstance(Context context) {
        return new PrefsHelper(context);
    }

    /**
     * The default comes first here, unlike getBoolean, which takes the key first.
     */
    public int getInt(int def, String key) {
        return prefs.getInt(key, def);
    }

    public boolean getBoolean(String key, boolean def) {
        return prefs.getBoolean(key, def);
    }

    public void putString(String key, String value) {
        editor.putString(key, value);
        // commit writes synchronously, so the value is stored before the method returns.
        editor.commit();
    }

    /**
     * The stored "theme": "bg_theme_1" to "bg_theme_13", or "bgColor" for the DIY keyboard.
     */
    public String getThemeName() {
        // Returns bg_theme_1 when no theme was ever stored.
        return prefs.getString("theme", DEFAULT_THEME);
    }
}
