/*
 * Writes int values into the private keyboard_design file through a static editor that the
 * constructor sets up; this file is separate from PrefsHelper's keyboard_prefs.
 */
package app.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The DIY keyboard's design, written by the DIY tab on Apply and read by the keyboard when the
 * theme is "bgColor": keyOpacity, keyBgColor, keyRadius (px), fontColor, BgColor, BgGradient
 * (a drawable id), keyboardBgImage (a content URI) and backgroundType ("color", "gradient" or
 * "image"). The static members stand for the last context that built one.
 */
public class KeyboardSettings {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;

    public KeyboardSettings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("keyboard_design", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /**
     * A KeyboardSettings must have been built first, or editor is still null; commit writes
     * synchronously before returning.
     */
    public static void putValue(int value, String key) {
        editor.putInt(key, value);
        editor.commit();
    }
}
