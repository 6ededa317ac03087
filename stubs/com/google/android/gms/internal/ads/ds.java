// Stand-in for the Google Mobile Ads internal crash reporter, under the name the app uses:
// a = the reporter for a context, j = report.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class ds {
    public final Context context;

    public ds(Context context) {
        this.context = context;
    }

    public static ds a(Context context) {
        return new ds(context);
    }

    public void j(String where, Throwable error) {
        Log.e("Ads", where, error);
    }
}
