// Stand-in for the Google Mobile Ads internal flag registry, under the name the app uses.
// There is no server, so every flag reads as its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ii {
    /** Whether initialization may leave the calling thread. */
    public static final ei S9 = new ei("gads:init:init_on_bg_thread", Boolean.FALSE);

    public static Context context;

    /** Makes the registry ready for reads; the SDK loads stored flag values here. */
    public static void a(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public Object read(ei flag) {
        return flag.defaultValue;
    }
}
