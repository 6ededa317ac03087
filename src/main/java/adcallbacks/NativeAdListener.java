package adcallbacks;

import android.util.Log;

import y4.c_2;
import y4.m_2;

/**
 * Only logs: a native template stays hidden until an ad reaches it.
 */
public final class NativeAdListener extends c_2 {

    @Override
    public final void b(m_2 error) {
        Log.e("aaaaaaaaa", "onAdFailedToLoad: " + error.b);
    }
}
