// Stand-in for the Google Mobile Ads internal client configuration, under the name the app uses: it
// holds the flag registry.
package adclient;

import com.google.android.gms.internal.ads.ii;

public final class AdClientConfig {
    public static final AdClientConfig instance = new AdClientConfig();

    public final ii flags = new ii();
}
