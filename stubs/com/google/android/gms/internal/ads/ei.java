// Stand-in for a Google Mobile Ads internal flag, under the name the app uses: a name and the
// value it has while no server sends another.
package com.google.android.gms.internal.ads;

public final class ei {
    public final String name;
    public final Object defaultValue;

    public ei(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
