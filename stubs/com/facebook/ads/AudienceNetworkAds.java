// Stand-in for Facebook Audience Network's AudienceNetworkAds. There is no network here; initialize
// only records that it ran.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
