// Stand-in for Play Core's internal logger, under the name the app uses.
package q5;

import android.util.Log;

import java.util.Locale;

public final class PlayCoreLogger {
    public final String tag;

    public PlayCoreLogger(String tag) {
        this.tag = "PlayCore" + tag + " : ";
    }

    public static String format(String tag, String message, Object[] args) {
        return tag + String.format(Locale.US, message, args);
    }

    public void log(String message, Object... args) {
        if (Log.isLoggable("PlayCore", Log.INFO)) {
            Log.i("PlayCore", format(tag, message, args));
        }
    }
}
