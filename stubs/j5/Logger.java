// Stand-in for the Google Mobile Ads internal client logger, under the name the app uses.
package j5;

import android.util.Log;

public final class Logger {

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
