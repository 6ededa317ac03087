// Stand-in for the Google Mobile Ads mediation adapter creator, under the name the app uses.
// No mediation adapters exist here, so it has nothing to create.
package com.google.android.gms.internal.ads;

public final class fp {
}
