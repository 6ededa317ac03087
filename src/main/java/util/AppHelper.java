/*
 * Decides whether start-up set-up is complete by asking KeyboardStatus whether this keyboard is
 * both enabled and chosen; if either check fails, the result is false.
 */
package util;

import android.content.Context;

import app.keyboard.KeyboardStatus;

/**
 * Start-up checks the splash screen makes.
 */
public final class AppHelper {

    /**
     * No code writes a set-up flag: set-up is done once this keyboard is enabled and selected as
     * the default input method.
     */
    public static boolean isSetupDone(Context context) {
        return KeyboardStatus.isEnabled(context) && KeyboardStatus.isKeyboardSelected(context);
    }
}
