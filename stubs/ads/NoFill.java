// Part of the Google Mobile Ads stand-ins: there is no ad server here, so every load is answered,
// on the main thread as the SDK does, with a "no fill" error.
package ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {

    public static void post(Runnable failure) {
        new Handler(Looper.getMainLooper()).post(failure);
    }
}
