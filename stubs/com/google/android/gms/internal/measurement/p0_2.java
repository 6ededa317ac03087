// Stand-in for a Play services internal Handler subclass, under the shrunk name the app uses; only
// c_2.d, which nothing reaches, checks its looper.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class p0_2 extends Handler {

    public p0_2(Looper looper) {
        super(looper);
    }
}
