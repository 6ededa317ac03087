// Stand-in for Google Mobile Ads' AppOpenAd, under the shrunk name the app uses: a = load, b = show,
// field b.x = the full-screen callback. There is no ad server, so a load always ends in the
// callback's failure and no ad object is ever made.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import a5.a_2;
import ads.LoadRequest;
import ads.NoFill;
import y4.m_2;
import y4.v_2;

public abstract class re {
    public final Callbacks b = new Callbacks();

    public static void a(Context context, String adUnitId, LoadRequest request, a_2 callback) {
        NoFill.post(() -> callback.u(m_2.noFill()));
    }

    public abstract void b(Activity activity);

    /** Holds the full-screen callback the shown ad reports to. */
    public static final class Callbacks {
        public v_2 x;
    }
}
