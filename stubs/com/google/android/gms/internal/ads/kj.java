// Stand-in for Google Mobile Ads internal client switches, under the name the app uses: a
// allows initialization on the background thread, b on the parallel executor. Both are off, so
// initialization runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class kj {
    public static final kj a = new kj(Boolean.FALSE);
    public static final kj b = new kj(Boolean.FALSE);

    public final Object value;

    public kj(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
