// Stand-in for the Google Mobile Ads internal error logger, under the name the app uses.
package logging;

import android.util.Log;

public final class AdLogger {

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
